/*
 * Contract for sources that prefetch and load LookupResult entries using a Context.
 */
package app.lookup2;

import android.content.Context;

import java.util.List;

public interface LookupSource {
    void prefetch(Context context);
    List<LookupResult> loadEntries(Context context);
}
