// Part of the stand-in for the app's server (see BackendServer): the endpoints that the foundation part's jobs call.
// Owned by the foundation part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class FoundationRoutes {
  private FoundationRoutes() {
  }

  static void register(BackendServer s) {
  }
}
