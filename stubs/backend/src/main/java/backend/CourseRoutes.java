// Part of the stand-in for the app's server (see BackendServer): the endpoints that the course part's jobs call.
// Owned by the course part's developer; see stubs/backend/README.md for how to add routes.
package backend;

final class CourseRoutes {
  private CourseRoutes() {
  }

  static void register(BackendServer s) {
  }
}
