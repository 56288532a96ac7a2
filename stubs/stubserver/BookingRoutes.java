// Part of the stand-in backend server (see StubServer): availability, prices, client reservations and the payment stand-in.
package stubserver;

final class BookingRoutes {
    private BookingRoutes() {
    }

    static void register(StubServer server) {
    }
}
