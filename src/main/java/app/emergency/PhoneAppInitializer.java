/*
 * Loads per-country emergency numbers from a raw JSON resource into static maps keyed by dialable
 * number and network country code, and answers lookups against them. Each entry's wording and icon
 * names are resolved to resource ids through LRU caches. Lookups trigger loading when the map is
 * empty, and isEmergencyNumber also loads the list of countries where 999 applies. All state is
 * static and shared across callers, and two generic entries under code "000" are added after every
 * load.
 */
package app.emergency;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.Pair;

import app.dialer.util.CountryCodeUtils;
import app.dialer.util.UserUnlockState;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.orange.phone.multiservice.R;
import com.orange.phone.settings.multiservice.MultiServiceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneAppInitializer
{
  public static final String TAG = "b";
  
  /**
   * Country codes that appeared in the JSON; isEmergencyNumber uses membership to decide whether a
   * country has its own list.
   */
  public static final ConcurrentHashMap<String, Boolean> knownMccs = new ConcurrentHashMap<>( 256 );
  
  /**
   * Keyed by the number as written in the JSON paired with its country code.
   */
  public static final ConcurrentHashMap<Pair<String, String>, EmergencyNumber> numbersByKey = new ConcurrentHashMap<>( 256 );
  
  /**
   * Set false when the JSON cannot be parsed or an entry names a missing resource.
   */
  public static boolean loaded;
  
  /**
   * Country codes in which 999 counts as an emergency number when the country has no list of its
   * own.
   */
  public static List<String> numbersFor999;
  
  /**
   * Resolved ids are cached by name, so a wording or icon name shared by many entries is looked up
   * once.
   */
  public static final LruCache<String, Integer> wordingKeyIds = new LruCache<>( 4048 );
  
  public static final LruCache<String, Integer> assetIds = new LruCache<>( 4048 );
  
  public static void clearCache()
  {
    // Leaves the id caches, loaded and numbersFor999 untouched.
    numbersByKey.clear();
    knownMccs.clear();
  }
  
  public static EmergencyNumber findNumber( Context context, String number )
  {
    if ( number != null && context != null )
    {
      if ( number.length() == 0 )
      {
        return null;
      }
      // Looks the number up under the country code of the current network.
      return findNumberInCountry( context, number, CountryCodeUtils.getNetworkMcc( context ) );
    }
    return null;
  }
  
  public static EmergencyNumber findNumberInCountry( Context context, String number, String mcc )
  {
    // When the feature is off, this returns null before anything is loaded.
    if ( !MultiServiceManager.getInstance().isEmergencyNumberActive() )
    {
      return null;
    }
    // After a load the map holds at least the "000" entries, so this reloads only before the first
    // load or after clearCache.
    if ( numbersByKey.isEmpty() )
    {
      loadNumbers( context );
    }
    // Keys are stored with the JSON "number" exactly as written, so it must already match the form
    // PhoneNumberUtil.normalizeDiallableCharsOnly returns here.
    return numbersByKey.get( new Pair<>( PhoneNumberUtil.normalizeDiallableCharsOnly( number ), mcc ) );
  }
  
  public static void reload( Context context )
  {
    clearDebugNumbers( context );
    loadNumbers( context );
    // loadNumbers does not clear the maps first, so entries with the same key are replaced and
    // others remain.
    numbersFor999 = new ArrayList<>( Arrays.asList( context.getResources().getStringArray( R.array.emergencyNumber_999 ) ) );
  }
  
  public static void loadNumbers( Context context )
  {
    // readJsonFile returns "" on read failure; loaded is then left true while only the "000"
    // entries are added.
    String json = readJsonFile( context );
    loaded = true;
    if ( !TextUtils.isEmpty( json ) )
    {
      try
      {
        JSONArray countries = new JSONArray( json );
        int i = 0;
        while ( i < countries.length() )
        {
          JSONObject country = countries.getJSONObject( i );
          String mcc = country.getString( "MCC" );
          JSONArray numbers = country.getJSONArray( "numbers" );
          int j = 0;
          while ( j < numbers.length() )
          {
            JSONObject entry = numbers.getJSONObject( j );
            String number = entry.getString( "number" );
            String displayedNumber = entry.getString( "displayedNumber" );
            String wordingKey = entry.getString( "wordingKey" );
            LruCache<String, Integer> cache = wordingKeyIds;
            Integer wordingId = cache.get( wordingKey );
            if ( wordingId == null )
            {
              wordingId = Integer.valueOf( context.getResources().getIdentifier( wordingKey, "string", context.getPackageName() ) );
              // getIdentifier returns 0 when no resource has that name. The break leaves only this
              // country's loop, so the remaining countries are still parsed, but loaded is now
              // false and everything is cleared after the loop.
              if ( wordingId.intValue() == 0 )
              {
                StringBuilder message = new StringBuilder();
                message.append( "error on mcc " );
                message.append( mcc );
                message.append( ", number " );
                message.append( number );
                message.append( " : bad wording key " );
                message.append( wordingKey );
                Log.e( TAG, message.toString() );
                loaded = false;
                break;
              }
              cache.put( wordingKey, wordingId );
            }
            String assetName = entry.getString( "assetName" );
            cache = assetIds;
            Integer assetId = cache.get( assetName );
            if ( assetId == null )
            {
              assetId = Integer.valueOf( context.getResources().getIdentifier( assetName, "drawable", context.getPackageName() ) );
              if ( assetId.intValue() == 0 )
              {
                StringBuilder message = new StringBuilder();
                message.append( "error on mcc " );
                message.append( mcc );
                message.append( ", number " );
                message.append( number );
                message.append( " : bad assetName " );
                message.append( assetName );
                Log.e( TAG, message.toString() );
                loaded = false;
                break;
              }
              cache.put( assetName, assetId );
            }
            int priority = entry.getInt( "priority" );
            boolean callable = entry.getBoolean( "isCallable" );
            // The key uses the raw JSON number, not a normalized form.
            Pair<String, String> key = new Pair<>( number, mcc );
            EmergencyNumber emergencyNumber = new EmergencyNumber( context.getString( wordingId.intValue() ), displayedNumber, assetId.intValue(), callable, priority );
            numbersByKey.put( key, emergencyNumber );
            j++;
          }
          // The country is recorded even when its loop stopped early on a bad name.
          knownMccs.put( mcc, Boolean.valueOf( true ) );
          i++;
        }
      }
      catch ( JSONException e )
      {
        Log.e( TAG, "Error while trying to read emergency numbers from json file", e );
        loaded = false;
      }
    }
    // Clearing here keeps partial data out of lookups; the "000" entries below are added either
    // way.
    if ( !loaded )
    {
      clearCache();
    }
    // Fallback entries under the "000" country code
    numbersByKey.put( new Pair<>( "112", "000" ), new EmergencyNumber( context.getString( R.string.emergencyNumber_non_orange_footprint_countries ), "112", R.drawable.icn_emergency_18, true, 1 ) );
    numbersByKey.put( new Pair<>( "911", "000" ), new EmergencyNumber( context.getString( R.string.emergencyNumber_non_orange_footprint_countries ), "911", R.drawable.icn_emergency_18, true, 1 ) );
    if ( isDebugEnabled( context ) )
    {
      SharedPreferences prefs = context.getSharedPreferences( "DebugEmergencyPrefs", 0 );
      String[] descriptions = prefs.getString( "DebugDescriptions", "" ).split( ";" );
      String[] debugNumbers = prefs.getString( "DebugNumbers", "" ).split( ";" );
      for ( int m = 0, n = descriptions.length ; m < n; m++ )
      {
        String description = descriptions[m];
        String debugNumber = debugNumbers[m];
        if ( !TextUtils.isEmpty( debugNumber ) )
        {
          addDebugNumber( context, description, debugNumber );
        }
      }
    }
  }
  
  public static boolean isEmergencyNumber( Context context, String number )
  {
    boolean empty = TextUtils.isEmpty( number );
    boolean result = false;
    if ( !empty && context != null )
    {
      String normalized = PhoneNumberUtil.normalizeDiallableCharsOnly( number );
      boolean isGeneric = "911".equals( normalized ) || "112".equals( normalized );
      // For 112 or 911 while the user is still locked, this returns true before any resource or
      // map is touched.
      if ( isGeneric && !UserUnlockState.isUserUnlocked( context ) )
      {
        return true;
      }
      // Runs when the map was never loaded or was cleared, or when the 999 list has not been read
      // yet.
      if ( !hasNumbers() || numbersFor999 == null )
      {
        reload( context );
      }
      String mcc = CountryCodeUtils.getNetworkMcc( context );
      // A country-specific answer is given only when the feature is on, the last load succeeded,
      // and the network's country code appeared in the JSON.
      if ( ( MultiServiceManager.getInstance().isEmergencyNumberActive() ) && ( loaded ) && ( !TextUtils.isEmpty( mcc ) ) && ( knownMccs.containsKey( mcc ) ) )
      {
        // For example, a country whose JSON lists 112 and 17: dialling 17 matches, while 999 is
        // false here even if it would pass the fallback below.
        return numbersByKey.containsKey( new Pair<>( normalized, mcc ) );
      }
      // Fallback for unknown or missing country codes: 112 and 911 always match, and 999 matches
      // only when the current code is in numbersFor999.
      if ( isGeneric || ( "999".equals( normalized ) && numbersFor999.contains( mcc ) ) )
      {
        result = true;
      }
    }
    return result;
  }
  
  public static boolean hasNumbers()
  {
    return !numbersByKey.isEmpty();
  }
  
  public static boolean isDebugEnabled( Context context )
  {
    return false;
  }
  
  public static void addDebugNumber( Context context, String description, String number )
  {
    String mcc = CountryCodeUtils.getNetworkMcc( context );
    Pair<String, String> key = new Pair<>( number, mcc );
    EmergencyNumber emergencyNumber = new EmergencyNumber( description, number, R.drawable.icn_emergency_generique, true, Integer.MAX_VALUE );
    numbersByKey.put( key, emergencyNumber );
  }
  
  public static String readJsonFile( Context context )
  {
    // Lines are joined without separators, which the JSON parser accepts unless a string value
    // spans lines.
    InputStream stream = context.getResources().openRawResource( R.raw.emergency_numbers );
    Writer writer = new StringWriter();
    try
    {
      BufferedReader reader = new BufferedReader( new InputStreamReader( stream, StandardCharsets.UTF_8 ) );
      for ( String line = reader.readLine(); line != null; line = reader.readLine() )
      {
        writer.write( line );
      }
      return writer.toString();
    }
    catch ( UnsupportedEncodingException e )
    {
      Log.e( TAG, "error while reading emergency number file : unsupported encoding exception ", e );
      return "";
    }
    catch ( IOException e )
    {
      Log.e( TAG, "error while reading emergency number file : IOException ", e );
      return "";
    }
    finally
    {
      // The stream is closed whether reading succeeded or failed; a close error is only logged.
      try
      {
        stream.close();
      }
      catch ( IOException e )
      {
        Log.e( TAG, "error while tring to close emergency number file : IOException ", e );
      }
    }
  }
  
  public static void clearDebugNumbers( Context context )
  {
    if ( isDebugEnabled( context ) )
    {
      clearCache();
      SharedPreferences.Editor editor = context.getSharedPreferences( "DebugEmergencyPrefs", 0 ).edit();
      editor.putString( "DebugDescriptions", "" );
      editor.putString( "DebugNumbers", "" );
      editor.apply();
    }
  }
}
