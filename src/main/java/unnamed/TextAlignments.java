/*
 * Exposes LEFT and RIGHT text alignments, resolved once at class load by scanning Layout.Alignment
 * values for the names ALIGN_LEFT and ALIGN_RIGHT.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
   public static final Layout.Alignment LEFT;
   public static final Layout.Alignment RIGHT;

   static {
      // Looks the constants up by name, falling back to ALIGN_NORMAL when one is absent.
      Layout.Alignment[] alignments = Layout.Alignment.values();
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment right = left;

      // If neither name is found, both fields stay ALIGN_NORMAL; if only one is found, only that
      // field changes.
      for (int index = 0; index < alignments.length; index++) {
         Layout.Alignment alignment = alignments[index];
         if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      LEFT = left;
      RIGHT = right;
   }
}
