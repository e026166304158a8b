// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): a binary blob
// attached to a data item.
package com.google.android.gms.wearable;

public class Asset {
    private final byte[] data;
    private final String digest;

    private Asset(byte[] data, String digest) {
        this.data = data;
        this.digest = digest;
    }

    public static Asset createFromBytes(byte[] assetData) {
        if (assetData == null) {
            throw new IllegalArgumentException("Asset data cannot be null");
        }
        return new Asset(assetData.clone(), null);
    }
}
