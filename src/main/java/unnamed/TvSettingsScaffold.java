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

    public final p93 bannerState;

    public final Function0 onBannerClick;

    public final CatalogApi catalogApi;

    public final Function1 onItemClick;

    public final p93 selectionState;

    public final p93 footerState;

    public final LibraryStore libraryStore;

    public final String entryLabel;

    public final p93 entryState;

    public final p93 loginState;

    public final p93 loginProgress;

    public final u80 loginHandler;

    public final p93 profileSwitchState;

    public TvSettingsScaffold( List primaryItems, List secondaryItems, List entries, UserAccount userAccount, DeviceProfile deviceProfile, Context context, String title, p93 headerState, Function1 onHeaderAction, p93 bannerState, Function0 onBannerClick, CatalogApi catalogApi, Function1 onItemClick, p93 selectionState, p93 footerState, LibraryStore libraryStore, String entryLabel, p93 entryState, p93 loginState, p93 loginProgress, u80 loginHandler, p93 profileSwitchState )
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
        this.bannerState = bannerState;
        this.onBannerClick = onBannerClick;
        this.catalogApi = catalogApi;
        this.onItemClick = onItemClick;
        this.selectionState = selectionState;
        this.footerState = footerState;
        this.libraryStore = libraryStore;
        this.entryLabel = entryLabel;
        this.entryState = entryState;
        this.loginState = loginState;
        this.loginProgress = loginProgress;
        this.loginHandler = loginHandler;
        this.profileSwitchState = profileSwitchState;
    }

    @Override
    public final Object invoke( Object obj )
    {
        xe2 listScope = (xe2) obj;
        listScope.getClass();
        UserAccount userAccount = this.userAccount;
        ScreenLambda header = new ScreenLambda( this.title, userAccount, this.headerState, this.onHeaderAction, (byte) 2 );
        xe2.h0( listScope, null, new vd0( 794665558, true, header ), 3 );
        wy2 banner = new wy2( this.bannerState, (byte) 1 );
        xe2.h0( listScope, null, new vd0( -1836495361, true, banner ), 3 );
        u70 bannerAction = new u70( this.onBannerClick, (byte) 1 );
        xe2.h0( listScope, null, new vd0( -1178112482, true, bannerAction ), 3 );
        xe2.h0( listScope, null, r32.y, 3 );
        List primary = this.primaryItems;
        boolean isEmpty = primary.isEmpty();
        CatalogApi catalogApi = this.catalogApi;
        Function1 onItemClick = this.onItemClick;
        p93 selectionState = this.selectionState;
        if( !isEmpty )
        {
            fz2 primarySection = new fz2( primary, catalogApi, onItemClick, selectionState, (byte) 0 );
            xe2.h0( listScope, null, new vd0( 1886513243, true, primarySection ), 3 );
        }
        List secondary = this.secondaryItems;
        if( !secondary.isEmpty() )
        {
            fz2 secondarySection = new fz2( secondary, catalogApi, onItemClick, selectionState, (byte) 1 );
            xe2.h0( listScope, null, new vd0( -542890300, true, secondarySection ), 3 );
        }
        wy2 footer = new wy2( this.footerState, (byte) 2 );
        xe2.h0( listScope, null, new vd0( 138653276, true, footer ), 3 );
        oi1 itemKey = new oi1( (byte) 28 );
        List entries = this.entries;
        int size = entries.size();
        lb keyProvider = new lb( itemKey, entries, (byte) 7 );
        xg typeProvider = new xg( entries, (byte) 6 );
        lz2 entryContent = new lz2( entries, this.libraryStore, this.entryLabel, catalogApi, onItemClick, selectionState, this.entryState );
        listScope.i0( size, keyProvider, typeProvider, new vd0( 802480018, true, entryContent ) );
        Context context = this.context;
        if( userAccount == null )
        {
            ScreenLambda loginPrompt = new ScreenLambda( context, this.loginState, this.loginProgress, this.loginHandler );
            xe2.h0( listScope, null, new vd0( 115492579, true, loginPrompt ), 3 );
        }
        if( this.deviceProfile != null )
        {
            List profileColors = ProfileStore.avatarColors;
            context.getClass();
            // The profile switcher is only shown when more than one profile exists.
            if( ProfileStore.loadProfiles( context ).size() > 1 )
            {
                wy2 profileSwitcher = new wy2( this.profileSwitchState, (byte) 3 );
                xe2.h0( listScope, null, new vd0( 773875458, true, profileSwitcher ), 3 );
            }
        }
        return Unit.INSTANCE;
    }
}
