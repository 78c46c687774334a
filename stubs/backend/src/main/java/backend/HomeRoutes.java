// Part of the stand-in for the app's server (see BackendServer): the endpoints that the home part's jobs call.
// Owned by the home part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class HomeRoutes {
  private HomeRoutes() {
  }

  static void register(BackendServer s) {
  }
}
