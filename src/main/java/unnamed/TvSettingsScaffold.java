/*
 * Builds the settings list by appending items to an xe2 list scope in a fixed order. It starts
 * with a header, an editor block, an edit button and a divider. The primary and secondary sections
 * follow when their lists are non-empty, then a new-list block and one item per entry. A guest
 * section is added when userAccount is null, and a profile switcher last. Each item's content is a
 * lambda object wrapped in vd0 with its own int constant; the entries go through i0 with key and
 * content-type providers built over the same list.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvSettingsScaffold implements Function1
{
    public final List primaryItems;

    public final List secondaryItems;

    public final List entries;

    public final UserAccount userAccount;

    public final DeviceProfile deviceProfile;

    public final Context context;

    public final String title;

    public final ts4 headerState;

    public final Function1 onHeaderAction;

    public final p93 editorOpen;

    public final Function0 onToggleEditor;

    public final CatalogApi catalogApi;

    public final Function1 onItemClick;

    public final p93 selectionState;

    public final p93 newListOpen;

    public final LibraryStore libraryStore;

    public final String owner;

    public final p93 deletionState;

    public final p93 showLinkDevice;

    public final p93 showGuestCode;

    public final u80 clipboard;

    public final p93 profileSwitchState;

    public TvSettingsScaffold( List primaryItems, List secondaryItems, List entries, UserAccount userAccount, DeviceProfile deviceProfile, Context context, String title, p93 headerState, Function1 onHeaderAction, p93 editorOpen, Function0 onToggleEditor, CatalogApi catalogApi, Function1 onItemClick, p93 selectionState, p93 newListOpen, LibraryStore libraryStore, String owner, p93 deletionState, p93 showLinkDevice, p93 showGuestCode, u80 clipboard, p93 profileSwitchState )
    {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.entries = entries;
        this.userAccount = userAccount;
        this.deviceProfile = deviceProfile;
        this.context = context;
        this.title = title;
        this.headerState = headerState;
        this.onHeaderAction = onHeaderAction;
        this.editorOpen = editorOpen;
        this.onToggleEditor = onToggleEditor;
        this.catalogApi = catalogApi;
        this.onItemClick = onItemClick;
        this.selectionState = selectionState;
        this.newListOpen = newListOpen;
        this.libraryStore = libraryStore;
        this.owner = owner;
        this.deletionState = deletionState;
        this.showLinkDevice = showLinkDevice;
        this.showGuestCode = showGuestCode;
        this.clipboard = clipboard;
        this.profileSwitchState = profileSwitchState;
    }

    @Override
    public final Object invoke( Object obj )
    {
        xe2 listScope = (xe2) obj;
        listScope.getClass();
        UserAccount userAccount = this.userAccount;
        ScreenLambda header = new ScreenLambda( this.title, userAccount, this.headerState, this.onHeaderAction, (byte) 2 );
        // h0 appends one item, and every call here passes null and 3. Items appear in call order,
        // so moving a call moves that item in the list.
        xe2.h0( listScope, null, new vd0( 794665558, true, header ), 3 );
        ProfileBlock editor = new ProfileBlock( this.editorOpen, (byte) 1 );
        xe2.h0( listScope, null, new vd0( -1836495361, true, editor ), 3 );
        EditProfileButton editButton = new EditProfileButton( this.onToggleEditor, (byte) 1 );
        xe2.h0( listScope, null, new vd0( -1178112482, true, editButton ), 3 );
        xe2.h0( listScope, null, r32.DIVIDER_ITEM, 3 );
        List primary = this.primaryItems;
        boolean isEmpty = primary.isEmpty();
        CatalogApi catalogApi = this.catalogApi;
        Function1 onItemClick = this.onItemClick;
        p93 selectionState = this.selectionState;
        // An empty list adds no section at all rather than an empty one.
        if( !isEmpty )
        {
            ProfileSection primarySection = new ProfileSection( primary, catalogApi, onItemClick, selectionState, (byte) 0 );
            xe2.h0( listScope, null, new vd0( 1886513243, true, primarySection ), 3 );
        }
        List secondary = this.secondaryItems;
        if( !secondary.isEmpty() )
        {
            ProfileSection secondarySection = new ProfileSection( secondary, catalogApi, onItemClick, selectionState, (byte) 1 );
            xe2.h0( listScope, null, new vd0( -542890300, true, secondarySection ), 3 );
        }
        ProfileBlock listsBlock = new ProfileBlock( this.newListOpen, (byte) 2 );
        xe2.h0( listScope, null, new vd0( 138653276, true, listsBlock ), 3 );
        // The key and type providers share the entries list, so for index i they describe the same
        // entry that MyListBlock draws. E.g. 5 entries yield 5 items.
        LibraryEntryKey itemKey = new LibraryEntryKey( (byte) 28 );
        List entries = this.entries;
        int size = entries.size();
        ItemKeyAt keyProvider = new ItemKeyAt( itemKey, entries, (byte) 7 );
        EntryContentType typeProvider = new EntryContentType( entries, (byte) 6 );
        MyListBlock entryContent = new MyListBlock( entries, this.libraryStore, this.owner, catalogApi, onItemClick, selectionState, this.deletionState );
        // The count is read once before this call, while the providers and the content keep the
        // list itself.
        listScope.i0( size, keyProvider, typeProvider, new vd0( 802480018, true, entryContent ) );
        Context context = this.context;
        // The guest section receives the context, the link-device and guest-code states, and the
        // clipboard.
        if( userAccount == null )
        {
            ScreenLambda guestSection = new ScreenLambda( context, this.showLinkDevice, this.showGuestCode, this.clipboard );
            xe2.h0( listScope, null, new vd0( 115492579, true, guestSection ), 3 );
        }
        // Without a deviceProfile, no profile lookup happens at all.
        if( this.deviceProfile != null )
        {
            List profileColors = ProfileStore.avatarColors;
            // context must be non-null before loadProfiles reads the stored profiles from it.
            context.getClass();
            // The profile switcher is only shown when more than one profile exists.
            if( ProfileStore.loadProfiles( context ).size() > 1 )
            {
                // E.g. one stored profile adds nothing, while two or more add this ProfileBlock
                // over profileSwitchState.
                ProfileBlock profileSwitcher = new ProfileBlock( this.profileSwitchState, (byte) 3 );
                xe2.h0( listScope, null, new vd0( 773875458, true, profileSwitcher ), 3 );
            }
        }
        return Unit.INSTANCE;
    }
}
