// Part of the stand-in for the app's server (see BackendServer): the endpoints that the user part's jobs call.
// Owned by the user part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class UserRoutes {
  private UserRoutes() {
  }

  static void register(BackendServer s) {
  }
}
