// Part of the stand-in for the app's server (see BackendServer): the endpoints that the topic part's jobs call.
// Owned by the topic part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class TopicRoutes {
  private TopicRoutes() {
  }

  static void register(BackendServer s) {
  }
}
