/*
 * Type token letting Gson read a JSON object into a Map<String, String>.
 */
package app.country;

import java.util.Map;

public final class StringMapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends String>> {

}
