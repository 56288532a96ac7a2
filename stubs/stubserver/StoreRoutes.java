// Part of the stand-in backend server (see StubServer): store, cart, orders and addresses.
package stubserver;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void register(StubServer server) {
    }
}
