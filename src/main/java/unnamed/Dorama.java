/*
 * Holds one catalog title, movie or series, with its metadata, seasons and an optional resume
 * request, and derives Spanish display text from them. statusLabel reads the season labels, and
 * episodeSummary calls statusLabel to choose between a release-date line and an episode count. The
 * bit-mask constructor and copy fill in defaults or keep existing values by flag bit. equals,
 * hashCode and toString cover all seventeen fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Dorama {
   public final String backdrop;
   public final String country;
   public final String date;
   public final int duration;
   public final List genres;
   public final String id;
   /**
    * The value "movie" switches statusLabel and episodeSummary to movie handling; any other value
    * is treated as a series.
    */
   public final String kind;
   public final String overview;
   public final String poster;
   public final String rawJson;
   public final double rating;
   /**
    * May be null: the defaulting constructor and copy can set it to null, and hashCode allows for
    * it.
    */
   public final StreamRequest resume;
   /**
    * Holds Episode objects, one per season. Negative available or total counts are summed as zero
    * and count as unknown when the exact episode total is chosen.
    */
   public final List seasons;
   public final String status;
   public final String title;
   public final boolean upcoming;
   public final String year;

   public Dorama(String id, String title, String overview, String poster, List seasons, String backdrop, String country, String year, List genres, String kind, String status, boolean upcoming, String date, int duration, double rating, String rawJson, StreamRequest resume) {
      this.id = id;
      this.title = title;
      this.overview = overview;
      this.poster = poster;
      this.seasons = seasons;
      this.backdrop = backdrop;
      this.country = country;
      this.year = year;
      this.genres = genres;
      this.kind = kind;
      this.status = status;
      this.upcoming = upcoming;
      this.date = date;
      this.duration = duration;
      this.rating = rating;
      this.rawJson = rawJson;
      this.resume = resume;
   }

   // Uses the default value for every argument whose bit is set in defaults.
   public Dorama(String id, String title, String overview, String poster, List seasons, String backdrop, String country, String year, ArrayList genres, String kind, String status, boolean upcoming, String date, int duration, double rating, String rawJson, StreamRequest resume, int defaults) {
      // Bit n of defaults matches the argument at zero-based index n. For example, defaults 520 (8
      // + 512) gives a null poster and kind "series". No bit is tested for id, title, overview or
      // backdrop, so those always pass through.
      this(id, title, overview,
            (defaults & 8) != 0 ? null : poster,
            (defaults & 16) != 0 ? CollectionsKt.emptyList() : seasons,
            backdrop,
            (defaults & 64) != 0 ? "" : country,
            (defaults & 128) != 0 ? "" : year,
            (defaults & 256) != 0 ? CollectionsKt.emptyList() : genres,
            (defaults & 512) != 0 ? "series" : kind,
            (defaults & 1024) != 0 ? "" : status,
            (defaults & 2048) != 0 ? false : upcoming,
            (defaults & 4096) != 0 ? "" : date,
            (defaults & 8192) != 0 ? 0 : duration,
            (defaults & 16384) != 0 ? 0.0D : rating,
            (defaults & 32768) != 0 ? "" : rawJson,
            (defaults & 65536) != 0 ? null : resume);
   }

   // Copies source, replacing seasons and resume unless their bit is set in mask.
   public static Dorama copy(Dorama source, ArrayList seasons, StreamRequest resume, int mask) {
      List newSeasons;
      // Bits 16 and 65536 match the seasons and resume positions of the defaulting constructor.
      // For example, mask 16 keeps source.seasons but takes the given resume.
      if ((mask & 16) != 0) {
         newSeasons = source.seasons;
      } else {
         newSeasons = seasons;
      }
      StreamRequest newResume = (mask & 65536) != 0 ? source.resume : resume;
      // All other fields come from source unchanged, and list references are shared with it.
      return new Dorama(source.id, source.title, source.overview, source.poster, newSeasons, source.backdrop, source.country, source.year, source.genres, source.kind, source.status, source.upcoming, source.date, source.duration, source.rating, source.rawJson, newResume);
   }

   /**
    * Movies, upcoming titles and those whose status label is "Próximamente" get a date line. Other
    * series get an episode count built from the seasons.
    */
   public final String episodeSummary() {
      if (Intrinsics.areEqual(this.kind, "movie") || this.upcoming || this.statusLabel().equals("Próximamente")) {
         // A null or empty date gives "Fecha por confirmar"; otherwise the date is formatted by
         // DateFormatter.
         return this.date != null && !this.date.isEmpty() ? "Fecha publicada · ".concat(DateFormatter.formatDate(this.date)) : "Fecha por confirmar";
      } else {
         List seasons = this.seasons;
         int availableSum = 0;

         // Negative availability is summed as zero, so seasons with 3, -1 and 5 available sum to
         // 8.
         for (Iterator iterator = seasons.iterator(); iterator.hasNext(); ) {
            int available = ((Episode) iterator.next()).available;
            if (available < 0) {
               available = 0;
            }

            availableSum += available;
         }

         // Totals are summed the same way, clamping negatives to zero, for use only when nothing
         // is available.
         int totalSum = 0;
         Iterator totalIterator = seasons.iterator();

         while (totalIterator.hasNext()) {
            int total = ((Episode) totalIterator.next()).total;
            if (total < 0) {
               total = 0;
            }

            totalSum += total;
         }

         // The exact count is only shown when every season reports a known number.
         if (!seasons.isEmpty()) {
            // With seasons of 3 and 5 available this returns "8 episodios disponibles". With 3, -1
            // and 5 the check fails, and the sum of 8 goes to the "Al menos" branch below.
            boolean allKnown = true;
            for (Object season : seasons) {
               if (((Episode) season).available < 0) {
                  allKnown = false;
                  break;
               }
            }

            if (allKnown) {
               return availableSum + " episodios disponibles";
            }
         }

         // An empty season list also arrives here with both sums at zero and returns "Consulta los
         // episodios".
         if (availableSum > 0) {
            return Mixer.formatCount(availableSum, "Al menos ", " episodios disponibles");
         } else {
            return totalSum > 0 ? totalSum + " episodios · Consulta disponibilidad" : "Consulta los episodios";
         }
      }
   }

   /**
    * Known lowercase spellings map to fixed Spanish names, so "corea" becomes "Corea del Sur". Any
    * other value only has its first character upper-cased, so "vietnam" becomes "Vietnam".
    */
   public final String countryDisplayName() {
      Locale locale = Locale.ROOT;
      String country = this.country;
      // Locale.ROOT keeps the lower-casing independent of the device language. Country must be
      // non-null here.
      switch (country.toLowerCase(locale)) {
      case "taiwan":
         return "Taiwán";
      case "tailandia":
         return "Tailandia";
      case "china":
         return "China";
      case "corea":
         return "Corea del Sur";
      case "japon":
         return "Japón";
      default:
         break;
      }

      // An empty country is returned as the empty string.
      if (country.length() > 0) {
         String first = String.valueOf(country.charAt(0)).toUpperCase(locale);
         country = first + country.substring(1);
      }

      return country;
   }

   public final String statusLabel() {
      // For movies, an upcoming flag or a status of exactly "PROXIMAMENTE" gives "Próximamente";
      // anything else gives "Disponible".
      if (Intrinsics.areEqual(this.kind, "movie")) {
         return !this.upcoming && !Intrinsics.areEqual(this.status, "PROXIMAMENTE") ? "Disponible" : "Próximamente";
      } else {
         // Series prefer the first season labelled "En emisión", then the first season's label,
         // then a fixed fallback when there are no seasons.
         Episode airing = null;
         for (Object season : this.seasons) {
            if (((Episode) season).label().equals("En emisión")) {
               airing = (Episode) season;
               break;
            }
         }

         if (airing != null) {
            return airing.label();
         }

         Episode first = (Episode) CollectionsKt.firstOrNull(this.seasons);
         if (first != null) {
            return first.label();
         }

         return "Sin estado confirmado";
      }
   }

   /**
    * Compares every field in constructor order. Rating uses Double.compare, so NaN equals NaN and
    * 0.0 differs from -0.0.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof Dorama)) return false;
      Dorama dorama = (Dorama) other;

      if(!Intrinsics.areEqual(this.id, dorama.id)) return false;
      if(!Intrinsics.areEqual(this.title, dorama.title)) return false;
      if(!Intrinsics.areEqual(this.overview, dorama.overview)) return false;
      if(!Intrinsics.areEqual(this.poster, dorama.poster)) return false;
      if(!Intrinsics.areEqual(this.seasons, dorama.seasons)) return false;
      if(!Intrinsics.areEqual(this.backdrop, dorama.backdrop)) return false;
      if(!Intrinsics.areEqual(this.country, dorama.country)) return false;
      if(!Intrinsics.areEqual(this.year, dorama.year)) return false;
      if(!Intrinsics.areEqual(this.genres, dorama.genres)) return false;
      if(!Intrinsics.areEqual(this.kind, dorama.kind)) return false;
      if(!Intrinsics.areEqual(this.status, dorama.status)) return false;
      if(this.upcoming != dorama.upcoming) return false;
      if(!Intrinsics.areEqual(this.date, dorama.date)) return false;
      if(this.duration != dorama.duration) return false;
      if(Double.compare(this.rating, dorama.rating) != 0) return false;
      if(!Intrinsics.areEqual(this.rawJson, dorama.rawJson)) return false;
      if(!Intrinsics.areEqual(this.resume, dorama.resume)) return false;
      return true;
   }

   /**
    * Folds the fields in the same order as equals with multiplier 31. Poster, backdrop and resume
    * add 0 when null, while id, seasons and genres are dereferenced directly and must be non-null.
    */
   @Override
   public int hashCode() {
      int hash = Hasher.combine(Hasher.combine(this.id.hashCode() * 31, 31, this.title), 31, this.overview);
      String poster = this.poster;
      int result = (hash + (poster == null ? 0 : poster.hashCode())) * 31;
      result = (this.seasons.hashCode() + result) * 31;
      String backdrop = this.backdrop;
      result = Hasher.combine(Hasher.combine((result + (backdrop == null ? 0 : backdrop.hashCode())) * 31, 31, this.country), 31, this.year);
      result = Hasher.combine(Hasher.combineBoolean(Hasher.combine(Hasher.combine((this.genres.hashCode() + result) * 31, 31, this.kind), 31, this.status), 31, this.upcoming), 31, this.date);
      result = Mixer.combine(this.duration, result, 31);
      result = Hasher.combine((Double.hashCode(this.rating) + result) * 31, 31, this.rawJson);
      StreamRequest resume = this.resume;
      return result + (resume != null ? resume.hashCode() : 0);
   }

   /**
    * Writes every field as name=value in constructor order inside "Dorama(...)"; nested objects
    * appear through their own toString.
    */
   @Override
   public String toString() {
      StringBuilder builder = StringJoiner.begin("Dorama(id=", this.id, ", title=", this.title, ", overview=");
      StringJoiner.appendPart(builder, this.overview, ", poster=", this.poster, ", seasons=");
      builder.append(this.seasons);
      builder.append(", backdrop=");
      builder.append(this.backdrop);
      builder.append(", country=");
      StringJoiner.appendPart(builder, this.country, ", year=", this.year, ", genres=");
      builder.append(this.genres);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", upcoming=");
      builder.append(this.upcoming);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", rawJson=");
      builder.append(this.rawJson);
      builder.append(", resume=");
      builder.append(this.resume);
      builder.append(")");
      return builder.toString();
   }
}
