/*
 * Holds named counters for one set of event keys and turns them into a flat JSON object. Other
 * code in the package fills the counters map directly, and toJson then writes the keys, the
 * creation time and every counter.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class AdEventStats
{
    /**
     * Counters are written last in toJson, so a counter named "pk", "ts", "sk1" or "sk2" would
     * replace that field.
     */
    final Map<String, Long> counters;
    private final String primaryKey;
    private final String secondaryKey1;
    private final String secondaryKey2;
    private final long timestamp;

    private AdEventStats(String primaryKey, String secondaryKey1, String secondaryKey2)
    {
        counters = new HashMap<>();
        this.primaryKey = primaryKey;
        this.secondaryKey1 = secondaryKey1;
        this.secondaryKey2 = secondaryKey2;
        // Set once at construction in epoch milliseconds, so "ts" is the creation time, not the
        // serialization time.
        timestamp = System.currentTimeMillis();
    }

    AdEventStats(String adZone, String adType, String adSize, byte marker)
    {
        this( adZone, adType, adSize );
    }

    final JSONObject toJson() throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put( "pk", primaryKey );
        object.put( "ts", timestamp );
        // TextUtils.isEmpty is true for both null and "", so either one leaves the key out.
        if ( !TextUtils.isEmpty( this.secondaryKey1 ) )
        {
            object.put( "sk1", this.secondaryKey1 );
        }
        if ( !TextUtils.isEmpty( this.secondaryKey2 ) )
        {
            object.put( "sk2", this.secondaryKey2 );
        }
        for ( Map.Entry<String, Long> entry : counters.entrySet() )
        {
            object.put( entry.getKey(), entry.getValue() );
        }
        return object;
    }

    @Override
    public final String toString()
    {
        return "[AdEventStats pk: " + primaryKey + ", size: " + counters.size() + "]";
    }
}
