// Part of the stand-in for the app's server (see BackendServer): the endpoints that the live part's jobs call.
// Owned by the live part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class LiveRoutes {
  private LiveRoutes() {
  }

  static void register(BackendServer s) {
  }
}
