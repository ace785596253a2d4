package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the catalog sends them ("2024-03-09", maybe with a time after it) shown the Spanish
 * way ("9 mar 2024"); anything else is shown as it came.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(String date) {
        if (date.length() < 10) {
            return date;
        }
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            iso.setLenient(false);
            return new SimpleDateFormat("d MMM yyyy", new Locale("es")).format(iso.parse(date.substring(0, 10)));
        } catch (ParseException e) {
            return date;
        }
    }
}
