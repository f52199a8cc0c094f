/*
 * Answers CityTileCallback requests by key from a TileSource built for this tile's X and Y. get
 * rebuilds that source from tileX and tileY if the public field was cleared.
 */
package app.tile;

import app.files.TileSource;

import com.huawei.riemann.common.api.location.CityTileCallback;

public class CityTileProvider implements CityTileCallback {

    public int tileX;
    public int tileY;
    public TileSource tileSource;

    public CityTileProvider(int tileX, int tileY) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.tileSource = new TileSource(tileX, tileY);
    }

    @Override
    public byte[] get(long key) {
        if (tileSource == null) {
            tileSource = new TileSource(tileX, tileY);
        }
        return tileSource.getTile(key);
    }
}
