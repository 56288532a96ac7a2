// Part of the stand-in backend server (see StubServer): home, entity lists, search, filter, details, favourites, reports, reviews.
package stubserver;

final class BrowseRoutes {
    private BrowseRoutes() {
    }

    static void register(StubServer server) {
    }
}
