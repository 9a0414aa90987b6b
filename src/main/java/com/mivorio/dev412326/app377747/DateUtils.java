package com.mivorio.dev412326.app377747;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Feed dates in one display form, yyyy-MM-dd HH:mm, in the device's time zone.
 */
final class DateUtils {

    private static final String DISPLAY = "yyyy-MM-dd HH:mm";

    /** RFC 822 (RSS) forms; Z also takes zone names such as GMT. */
    private static final String[] RFC822 = {
        "EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm Z"
    };

    static String currentDate() {
        return display(new Date());
    }

    private static String display(Date date) {
        return new SimpleDateFormat(DISPLAY, Locale.US).format(date);
    }

    /**
     * Text that parses as neither RFC 822 nor RFC 3339 comes back unchanged.
     */
    static String parseDate(String text) {

        final String value = text.trim();

        for (int i = 0; i < RFC822.length; i++) {
            Date date = parse(RFC822[i], value);
            if (date != null) {
                return display(date);
            }
        }

        // RFC 3339 (Atom): fractions of a second are dropped, and "Z" or "+hh:mm" becomes "+hhmm".
        final String rfc3339 = value.replaceFirst("\\.\\d+", "")
                .replaceFirst("[Zz]$", "+0000")
                .replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        Date date = parse("yyyy-MM-dd'T'HH:mm:ssZ", rfc3339);
        if (date != null) {
            return display(date);
        }

        return text;
    }

    private static Date parse(String pattern, String value) {
        try {
            final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
