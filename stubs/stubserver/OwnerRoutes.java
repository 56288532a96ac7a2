// Part of the stand-in backend server (see StubServer): the owner's pools, calendar, periods, prices and reservations, suppliers, offers and forum.
package stubserver;

final class OwnerRoutes {
    private OwnerRoutes() {
    }

    static void register(StubServer server) {
    }
}
