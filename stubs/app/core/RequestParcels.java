// Stand-in for the Google Mobile Ads SDK's request-to-parcel converter, the third argument of its
// ad loader; the stand-in loader needs no conversion.
package app.core;

public final class RequestParcels {
    public static final RequestParcels d = new RequestParcels();
}
