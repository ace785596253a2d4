/*
 * Keeps a fixed list of twenty EmojiItem entries and looks one up by key. The list is built once
 * at class load, and findEmoji scans it in that order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class EmojiCatalog {
    /**
     * Each entry passes two long values and three strings to EmojiItem; list order decides which
     * match findEmoji returns first.
     */
    public static final List emojis = CollectionsKt.listOf(new EmojiItem[]{new EmojiItem(4294309365L, 4291636794L, "corea", "🇰🇷", "Corea del Sur"), new EmojiItem(4294948685L, 4293284096L, "ramyeon", "🍜", "Ramyeon de medianoche"), new EmojiItem(4294956367L, 4287458915L, "chimaek", "🍗", "Chimaek"), new EmojiItem(4289058471L, 4281236786L, "soju", "🍶", "Soju con amigos"), new EmojiItem(4294954112L, 4292363029L, "dosirak", "🍱", "Dosirak"), new EmojiItem(4289773253L, 4282735204L, "palillos", "🥢", "Palillos de metal"), new EmojiItem(4294491088L, 4290910299L, "cerezos", "🌸", "Cerezos en Yeouido"), new EmojiItem(4287679225L, 4280825235L, "palacio", "🏯", "Palacio de Seúl"), new EmojiItem(4291728344L, 4285143962L, "karaoke", "🎤", "Noraebang"), new EmojiItem(4289961435L, 4282722208L, "morado", "💜", "Te morado"), new EmojiItem(4286698746L, 4278278043L, "paraguas", "☔", "Paraguas compartido"), new EmojiItem(4292998654L, 4283417591L, "nevada", "\u2744\ufe0f", "Primera nevada"), new EmojiItem(4294959234L, 4294278144L, "tigre", "🐯", "Tigre coreano"), new EmojiItem(4294945681L, 4290721292L, "gumiho", "🦊", "Gumiho"), new EmojiItem(4284246976L, 4279903102L, "luna", "🌙", "Noche en Seúl"), new EmojiItem(4285887861L, 4280361249L, "maraton", "🎬", "Maratón de doramas"), new EmojiItem(4294964637L, 4293212469L, "palomitas", "🍿", "Palomitas"), new EmojiItem(4294217649L, 4289533015L, "carta", "💌", "Carta de amor"), new EmojiItem(4292332744L, 4284301367L, "cafe", "☕", "Café en Hongdae"), new EmojiItem(4286630852L, 4278217052L, "autobus", "🚌", "Autobús de Seúl")});

    /**
     * A null key throws from getClass. Only keys starting with emoji: (case-sensitive) are
     * searched, and an item matches when its getId equals the whole key, prefix included. So soju
     * returns null without a scan, while emoji:soju returns the first item whose id is exactly
     * that string, or null.
     */
    public static EmojiItem findEmoji(String key) {
        key.getClass();
        if (StringsKt.startsWith(key, "emoji:", false)) {
            Iterator it = emojis.iterator();
            while (it.hasNext()) {
                EmojiItem next = (EmojiItem) it.next();
                if (next.getId().equals(key)) {
                    return next;
                }
            }
        }
        return null;
    }
}
