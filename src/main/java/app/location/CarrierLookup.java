/*
 * Resolves a phone number to two kinds of display data: the name and photo URI of the first
 * matching row in the device contacts provider, and a carrier name picked by prefix from a fixed
 * table. The two static methods share no state and can be called in any order. getCarrierName
 * first rewrites the number so it starts with "+". It then rebuilds its prefix table on every call
 * and returns the value of the longest key the number starts with, or "Network" when no key
 * matches.
 */
package app.location;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.runner.StringFormatter;

import app.model.ContactInfo;

import java.util.HashMap;
import java.util.Map;

public final class CarrierLookup {

    /**
     * Returns a new ContactInfo whose name and photoUri come from the first phone row whose stored
     * NUMBER equals phoneNumber as an exact string, so differently formatted spellings of one
     * number do not match each other. When no row matches, or the cursor is null, the object comes
     * back with those fields untouched.
     */
    public static ContactInfo lookupContact(Context context, String phoneNumber) {
        ContentResolver contentResolver = context.getContentResolver();
        ContactInfo contactInfo = new ContactInfo();

        // Only the two columns copied into ContactInfo are requested; their indices are looked up
        // by name below, so the order here does not matter.
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        };

        String[] selectionArgs = {phoneNumber};

        // Declared outside the try so the finally block can close it even when a getString call
        // throws; if query itself throws, cursor is still null and the close is skipped.
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?",
                    selectionArgs,
                    null);

            // moveToFirst returns false on an empty result, which skips the copy; only the first
            // row is used even if several contacts share the number.
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int photoIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI);

                contactInfo.name = cursor.getString(nameIndex);
                contactInfo.photoUri = cursor.getString(photoIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactInfo;
    }


    /**
     * Throws NullPointerException when phoneNumber is null, since startsWith is called on it
     * straight away. An empty string becomes "+", which no key matches, so the result is
     * "Network".
     */
    public static String getCarrierName(String phoneNumber) {
        // Recorded before the rewrite below, because afterwards every number starts with "+" and
        // the single-zero local form can no longer be told apart. Example: "0300..." gives true,
        // while "00300..." and "+30..." give false.
        boolean localForm = phoneNumber.startsWith("0") && !phoneNumber.startsWith("00");
        // Normalizes to a leading "+": "0092300..." becomes "+92300...", "0300..." becomes
        // "+300..." and "92300..." becomes "+92300..."; a number already starting with "+" is left
        // as is. replaceFirst takes a regex, but "00" and "0" hold no special characters, and the
        // startsWith checks make the replaced match the leading one.
        if ( (!phoneNumber.startsWith("+"))) {
            if (phoneNumber.startsWith("00")) {
                phoneNumber = phoneNumber.replaceFirst("00", "+");
            } else if (phoneNumber.startsWith("0")) {
                phoneNumber = phoneNumber.replaceFirst("0", "+");
            } else {
                phoneNumber = StringFormatter.concat("+", phoneNumber);
            }
        }
        // Each key is matched as a plain string prefix of the normalized number; the table is
        // built anew on every call and lives only for that call.
        HashMap<String, String> carrierMap = new HashMap<>();

        // Pakistan
        carrierMap.put("+9230", "Jazz");
        // These short keys are the local "03x" forms after the leading zero has been swapped for
        // "+". The filter in the loop below admits them only when localForm is true, so a number
        // typed as international "+30..." does not pick them up.
        carrierMap.put("+30", "Jazz");
        carrierMap.put("030", "Jazz");

        carrierMap.put("+9231", "Zong");
        carrierMap.put("+31", "Zong");
        carrierMap.put("031", "Zong");

        carrierMap.put("+9232", "Warid");
        carrierMap.put("+32", "Warid");
        carrierMap.put("032", "Warid");

        carrierMap.put("+9233", "Ufone");
        carrierMap.put("+33", "Ufone");
        carrierMap.put("033", "Ufone");

        carrierMap.put("+9234", "Telenor");
        carrierMap.put("+34", "Telenor");
        carrierMap.put("034", "Telenor");

        // USA & Canada
        carrierMap.put("+1201", "Verizon");
        carrierMap.put("+1202", "AT&T");
        carrierMap.put("+1203", "Sprint");
        carrierMap.put("+1204", "T-Mobile");

        carrierMap.put("+9301", "NTC");

        // United Arab Emirates
        carrierMap.put("+97150", "Etisalat");
        carrierMap.put("+97152", "Du");

        // Afghanistan
        carrierMap.put("+9370", "Etisalat Afghanistan");
        carrierMap.put("+9378", "MTN Afghanistan");
        carrierMap.put("+9379", "Salām Afghanistan");

        // Bangladesh
        carrierMap.put("+88011", "Grameenphone");
        carrierMap.put("+88013", "Robi");
        carrierMap.put("+88014", "Banglalink");
        carrierMap.put("+88015", "Teletalk");
        carrierMap.put("+88016", "Airtel Bangladesh");

        // China
        carrierMap.put("+8615", "China Mobile");
        carrierMap.put("+8616", "China Mobile");
        carrierMap.put("+8617", "China Mobile");
        carrierMap.put("+8618", "China Mobile");
        carrierMap.put("+8619", "China Mobile");
        carrierMap.put("+86130", "China Telecom");
        carrierMap.put("+86131", "China Telecom");
        carrierMap.put("+86132", "China Telecom");
        carrierMap.put("+86133", "China Telecom");
        carrierMap.put("+86134", "China Telecom");
        carrierMap.put("+86150", "China Unicom");
        carrierMap.put("+86151", "China Unicom");
        carrierMap.put("+86152", "China Unicom");
        carrierMap.put("+86153", "China Unicom");
        carrierMap.put("+86154", "China Unicom");

        // India
        carrierMap.put("+911", "Airtel");
        carrierMap.put("+912", "Vodafone Idea");
        carrierMap.put("+913", "Reliance Jio");
        carrierMap.put("+914", "BSNL");
        carrierMap.put("+915", "Tata Docomo");
        carrierMap.put("+916", "Aircel");
        carrierMap.put("+917", "MTNL");

        // Indonesia
        carrierMap.put("+6281", "Telkomsel");
        carrierMap.put("+6282", "Indosat Ooredoo");
        carrierMap.put("+6283", "XL Axiata");
        carrierMap.put("+6286", "Tri");
        carrierMap.put("+6288", "Smartfren");

        // Japan
        carrierMap.put("+8170", "NTT Docomo");
        carrierMap.put("+8177", "SoftBank");
        carrierMap.put("+8180", "KDDI");
        carrierMap.put("+8190", "Rakuten Mobile");

        // Malaysia
        carrierMap.put("+601", "Maxis");
        carrierMap.put("+602", "Celcom");
        carrierMap.put("+603", "Digi");
        carrierMap.put("+604", "U Mobile");
        carrierMap.put("+605", "Tune Talk");

        // Philippines
        carrierMap.put("+639", "Globe Telecom");
        carrierMap.put("+638", "Smart Communications");
        carrierMap.put("+637", "Sun Cellular");
        carrierMap.put("+636", "TNT");
        carrierMap.put("+635", "Cherry Prepaid");

        // Singapore
        carrierMap.put("+656", "Singtel");
        carrierMap.put("+657", "StarHub");
        carrierMap.put("+658", "M1");
        carrierMap.put("+659", "TPG Telecom");
        carrierMap.put("+660", "Grid Mobile");
        carrierMap.put("+661", "Zero1");
        carrierMap.put("+662", "Circles.Life");

        carrierMap.put("+852", "CSL");
        carrierMap.put("+853", "CTM");
        carrierMap.put("+854", "SmarTone");


        // South Korea
        carrierMap.put("+824", "SK Telecom");
        carrierMap.put("+825", "KT Corporation");
        carrierMap.put("+826", "LG Uplus");
        carrierMap.put("+827", "SK Telecom");
        carrierMap.put("+828", "KT Corporation");
        carrierMap.put("+829", "LG Uplus");
        carrierMap.put("+8210", "SK Telecom");
        carrierMap.put("+8211", "KT Corporation");
        carrierMap.put("+8212", "LG Uplus");
        carrierMap.put("+8213", "SK Telecom");
        carrierMap.put("+8214", "KT Corporation");
        carrierMap.put("+8215", "LG Uplus");

        // United Kingdom
        carrierMap.put("+441", "BT Mobile UK");
        carrierMap.put("+442", "Virgin Mobile UK");
        carrierMap.put("+443", "TalkTalk Mobile UK");
        carrierMap.put("+444", "Sky Mobile UK");
        carrierMap.put("+445", "Lycamobile UK");
        carrierMap.put("+446", "Tesco Mobile UK");
        carrierMap.put("+450", "Three UK");
        carrierMap.put("+451", "Lebara Mobile UK");
        carrierMap.put("+452", "Giffgaff UK");
        carrierMap.put("+453", "iD Mobile UK");
        carrierMap.put("+454", "Asda Mobile UK");

        // Germany
        carrierMap.put("+4915", "Telekom Germany");
        carrierMap.put("+4916", "Vodafone Germany");
        carrierMap.put("+4917", "O2 Germany");
        carrierMap.put("+49151", "T-Mobile Germany");
        carrierMap.put("+49152", "Vodafone Germany");
        carrierMap.put("+49153", "Telekom Deutschland");
        carrierMap.put("+49155", "Telefónica Germany");
        carrierMap.put("+49156", "Telekom Deutschland");
        carrierMap.put("+494", "Telefónica Germany");
        carrierMap.put("+495", "1&1 Drillisch");
        carrierMap.put("+496", "O2 Germany");
        carrierMap.put("+497", "Mobilcom-Debitel");
        carrierMap.put("+498", "Lycamobile");

        // France
        carrierMap.put("+336", "Orange France");
        carrierMap.put("+337", "SFR France");
        carrierMap.put("+338", "Bouygues Telecom France");
        carrierMap.put("+339", "Free Mobile");
        carrierMap.put("+331", "Numericable-SFR");
        carrierMap.put("+332", "Orange France");
        carrierMap.put("+333", "Bouygues Telecom France");
        carrierMap.put("+334", "SFR France");
        carrierMap.put("+335", "Orange France");
        carrierMap.put("+3370", "Orange France");
        carrierMap.put("+3371", "SFR France");
        carrierMap.put("+3372", "Bouygues Telecom France");
        carrierMap.put("+3373", "Free Mobile");
        carrierMap.put("+3374", "SFR France");
        carrierMap.put("+3375", "Orange France");
        carrierMap.put("+3376", "Bouygues Telecom France");
        carrierMap.put("+3377", "SFR France");
        carrierMap.put("+3378", "Free Mobile");

        // Italy
        carrierMap.put("+393", "TIM Italy");
        carrierMap.put("+394", "Vodafone Italy");
        carrierMap.put("+395", "Wind Italy");
        carrierMap.put("+396", "Iliad Italy");
        carrierMap.put("+397", "CoopVoce");
        carrierMap.put("+398", "LycaMobile Italy");
        carrierMap.put("+399", "PosteMobile");
        carrierMap.put("+3910", "Kena Mobile");
        carrierMap.put("+3911", "Tiscali Mobile");
        carrierMap.put("+3912", "Daily Telecom");

        // Spain
        carrierMap.put("+349", "Yoigo");
        carrierMap.put("+340", "Euskaltel");
        carrierMap.put("+341", "Vodafone Spain");
        carrierMap.put("+342", "Movistar Spain");
        carrierMap.put("+343", "Orange Spain");
        carrierMap.put("+344", "MásMóvil");
        carrierMap.put("+345", "Másmóvil Ibercom");
        carrierMap.put("+3460", "Telecable");
        carrierMap.put("+3461", "Jazztel");
        carrierMap.put("+3462", "RACCtel+");
        carrierMap.put("+3463", "Telefónica Móviles España");
        carrierMap.put("+3464", "Eroski Móvil");
        carrierMap.put("+3465", "Happy Móvil");
        carrierMap.put("+3466", "BT Spain");
        carrierMap.put("+3467", "Carrefour Móvil");
        carrierMap.put("+3468", "Al-Pi");
        carrierMap.put("+3469", "Lycamobile");


        // Czech Republic
        carrierMap.put("+420", "Vodafone Czech Republic");

// Slovakia
        carrierMap.put("+421", "O2 Slovakia");

        carrierMap.put("+422", "Orange Poland");

        carrierMap.put("+423", "Telenor Norway");

        carrierMap.put("+424", "Telekom Austria");


        // Logging only: the table size and the rewritten number show which form reached the match
        // loop.
        Messages.logDebug("simLocator", "HasKey Size : " + carrierMap.size());
        Messages.logDebug("simLocator", "Number we got  : " + phoneNumber);

        // The longest matching key wins: "+346012..." matches both "+34" and "+3460", and "+3460"
        // names the carrier.
        String best = "";
        // HashMap iteration order is unspecified, but the result does not depend on it. Two
        // distinct keys of equal length cannot both be prefixes of one number, and the strict >
        // keeps a longer match once it is found. Example: "+4915112345" matches "+4915" and
        // "+49151", and "+49151" is kept whichever comes first.
        for (Map.Entry<String, String> entry : carrierMap.entrySet()) {
            Messages.logDebug("simLocator", "For Loop Key : " + entry.getKey() + " Value : " + entry.getValue());

            // The third test lets a key from "+30" to "+34" through only for a number that began
            // with a single 0. Trace: "0311234567" becomes "+311234567" with localForm true, so
            // "+31" is chosen. The same digits typed as "+311234567" give localForm false, so
            // "+31" is skipped, and with no other key matching the result is "Network".
            if (phoneNumber.startsWith(entry.getKey()) && entry.getKey().length() > best.length()
                    && (localForm || !entry.getKey().matches("\\+3[0-4]"))) {
                Messages.logDebug("simLocator", "Inside Condition For Loop Key : " + entry.getKey());
                best = entry.getKey();
            }

        }

        // best stays empty only when nothing matched; otherwise it is a key that was put, so get
        // returns its carrier name.
        return best.isEmpty() ? "Network" : carrierMap.get(best);
    }
}
