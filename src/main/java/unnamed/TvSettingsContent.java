/*
 * Draws the main screen body inside a column scope. A width-limited column holds a header row with
 * the logo and a "Conectar TV" button, followed by content chosen by the currentTab state.
 * "search" shows the search screen and "profile" shows the profile screen. Any other tab shows
 * category chips followed by a loading indicator, an error with retry, a paged result grid or the
 * home list. Each callback is kept in the composer's slot through Q and n0 and rebuilt only when a
 * watched input changes. Every started group or node is closed with a matching p call.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class TvSettingsContent implements Function3
{
    public final CatalogApi catalogApi;

    public final String userId;

    public final DeviceProfile deviceProfile;

    public final LibraryStore libraryStore;

    public final List items;

    public final p93 profileState;

    public final Function0 onProfileAction;

    public final Context context;

    public final CoroutineScope scope;

    public final p93 categoryState;

    /**
     * A SizedValue handed to both CategoryChips and LoadMore, so the chips and the load-more
     * action share it.
     */
    public final SizedValue reloadHandle;

    public final p93 pageState;

    public final p93 filterState;

    public final p93 connectTvVisible;

    public final p93 selectedDorama;

    public final p93 dialogVisible;

    public final p93 searchQuery;

    public final p93 currentTab;

    public final p93 selectedAccount;

    public final p93 selectedIndex;

    public final p93 gridItems;

    public final p93 gridPosition;

    public final p93 loading;

    public final p93 errorMessage;

    public final p93 results;

    /**
     * Stepped by the retry button through CounterStep.
     */
    public final SizedValue retryHandle;

    public final p93 shownPage;

    public TvSettingsContent( CatalogApi catalogApi, String userId, DeviceProfile deviceProfile, LibraryStore libraryStore, List items, p93 profileState, Function0 onProfileAction, Context context, CoroutineScope scope, p93 categoryState, SizedValue reloadHandle, p93 pageState, p93 filterState, p93 connectTvVisible, p93 selectedDorama, p93 dialogVisible, p93 searchQuery, p93 currentTab, p93 selectedAccount, p93 selectedIndex, p93 gridItems, p93 gridPosition, p93 loading, p93 errorMessage, p93 results, SizedValue retryHandle, p93 shownPage )
    {
        this.catalogApi = catalogApi;
        this.userId = userId;
        this.deviceProfile = deviceProfile;
        this.libraryStore = libraryStore;
        this.items = items;
        this.profileState = profileState;
        this.onProfileAction = onProfileAction;
        this.context = context;
        this.scope = scope;
        this.categoryState = categoryState;
        this.reloadHandle = reloadHandle;
        this.pageState = pageState;
        this.filterState = filterState;
        this.connectTvVisible = connectTvVisible;
        this.selectedDorama = selectedDorama;
        this.dialogVisible = dialogVisible;
        this.searchQuery = searchQuery;
        this.currentTab = currentTab;
        this.selectedAccount = selectedAccount;
        this.selectedIndex = selectedIndex;
        this.gridItems = gridItems;
        this.gridPosition = gridPosition;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.results = results;
        this.retryHandle = retryHandle;
        this.shownPage = shownPage;
    }

    @Override
    public final Object invoke( Object obj, Object obj2, Object obj3 )
    {
        yy columnScope = (yy) obj;
        fp1 composer = (fp1) obj2;
        int changed = (Integer) obj3;
        columnScope.getClass();
        // When changed has neither bit of mask 6 set, 4 or 2 is added depending on
        // composer.f(columnScope). E.g. 0 with f true gives 4, while an incoming 2 stays 2.
        int flags = ( changed & 6 ) == 0 ? changed | ( composer.f( columnScope ) ? 4 : 2 ) : changed;
        // composer.T gets bit 1 and whether flags & 19 differs from 18. E.g. flags 18 passes false
        // as its second argument, and a false answer leads to W instead of any content.
        if( composer.T( flags & 1, ( flags & 19 ) != 18 ) )
        {
            // Width is capped at 1000 once the available width exceeds 700.
            float maxWidth = 1000.0f;
            // E.g. an available width of 650 becomes the limit itself, while 800 leaves the limit
            // at 1000.
            if( d11.a( columnScope.b(), 700.0f ) <= 0 )
            {
                maxWidth = columnScope.b();
            }
            p53 base = p53.a;
            s53 columnModifier = pn4.o( base, 0.0f, maxWidth, 1 ).d( pn4.c ).d( new iy( PlaybackSync.BOTTOM_CENTER, false ) );
            jb0 columnPolicy = hb0.a( qg.c, PlaybackSync.START_EDGE, composer, 0 );
            int columnHash = Long.hashCode( composer.T );
            xo3 columnLocals = composer.l();
            s53 columnMaterialized = mq0.w( composer, columnModifier );
            ve0.j.getClass();
            // g0 opens a node, and composer.S selects k(qb2.d0) over q0. The l65 calls that follow
            // write the policy, the locals, the hash and the materialized modifier into that node.
            composer.g0();
            if( composer.S )
            {
                composer.k( qb2.d0 );
            }
            else
            {
                composer.q0();
            }
            l65.g( g26.r, composer, columnPolicy );
            l65.g( g26.f, composer, columnLocals );
            l65.g( g26.s, composer, Integer.valueOf( columnHash ) );
            l65.f( composer );
            l65.g( g26.e, composer, columnMaterialized );
            // The header row takes full width via pn4.d and padding 20, 8, 8, 6 through wm3.X. It
            // follows the same node pattern as the column, with aj3.o writing the hash.
            s53 rowModifier = wm3.X( pn4.d( base, 1.0f ), 20.0f, 8.0f, 8.0f, 6.0f );
            ea4 rowPolicy = da4.a( qg.a, PlaybackSync.CENTER_ONLY, composer, 48 );
            int rowHash = Long.hashCode( composer.T );
            xo3 rowLocals = composer.l();
            s53 rowMaterialized = mq0.w( composer, rowModifier );
            composer.g0();
            if( composer.S )
            {
                composer.k( qb2.d0 );
            }
            else
            {
                composer.q0();
            }
            l65.g( g26.r, composer, rowPolicy );
            l65.g( g26.f, composer, rowLocals );
            aj3.o( rowHash, composer, g26.s, composer );
            l65.g( g26.e, composer, rowMaterialized );
            IconPathBuilder.logo( null, composer, 0, 1 );
            i50.g( composer, new gc2( 1.0f, true ) );
            p93 connectTvVisible = this.connectTvVisible;
            boolean connectChanged = composer.f( connectTvVisible );
            Object onConnect = composer.Q();
            yt1 empty = bf0.a;
            // The stored ShowPanel is reused unless composer.f reports that connectTvVisible
            // changed or the slot still holds the bf0.a marker.
            if( connectChanged || onConnect == empty )
            {
                onConnect = new ShowPanel( connectTvVisible, (byte) 1 );
                composer.n0( onConnect );
            }
            IconPathBuilder.headerButton( "Conectar TV", "", (Function0) onConnect, composer, 54 );
            // Closes the header row node; the column node stays open until the final p(true).
            composer.p( true );
            p93 selectedDorama = this.selectedDorama;
            // True only when no dorama is selected, neither the connect-TV panel nor the dialog is
            // visible, and the search query is blank; any one of these makes it false.
            DownloadUtilsKt.d( (Dorama) selectedDorama.getValue() == null && !( (Boolean) connectTvVisible.getValue() ).booleanValue() && !( (Boolean) this.dialogVisible.getValue() ).booleanValue() && StringsKt.isBlank( (String) this.searchQuery.getValue() ), composer, 0 );
            String tab = (String) this.currentTab.getValue();
            CatalogApi catalogApi = this.catalogApi;
            // Each branch is bracketed by its own c0 call with a distinct constant and a p(false),
            // so the three tab views never share a group.
            if( Intrinsics.areEqual( tab, "search" ) )
            {
                composer.c0( 1743319593 );
                Object onDoramaSelected = composer.Q();
                // This callback is checked only against the marker, so the first SetState built
                // over selectedDorama is kept for every later call.
                if( onDoramaSelected == empty )
                {
                    onDoramaSelected = new SetState( selectedDorama, (byte) 8 );
                    composer.n0( onDoramaSelected );
                }
                q06.searchScreen( catalogApi, (Function1) onDoramaSelected, composer, 56 );
                composer.p( false );
            }
            else if( Intrinsics.areEqual( tab, "profile" ) )
            {
                composer.c0( 1743322260 );
                UserAccount account = (UserAccount) this.selectedAccount.getValue();
                DeviceProfile profile = this.deviceProfile;
                String deviceName = profile.name;
                int profileIndex = ( (Number) this.selectedIndex.getValue() ).intValue();
                p93 profileState = this.profileState;
                boolean profileChanged = composer.f( profileState );
                Object onProfileChange = composer.Q();
                if( profileChanged || onProfileChange == empty )
                {
                    onProfileChange = new SetState( profileState, (byte) 9 );
                    composer.n0( onProfileChange );
                }
                Function1 profileCallback = (Function1) onProfileChange;
                Function0 onProfileAction = this.onProfileAction;
                boolean actionChanged = composer.f( onProfileAction );
                Object onClose = composer.Q();
                if( actionChanged || onClose == empty )
                {
                    onClose = new RunAction( onProfileAction, (byte) 0 );
                    composer.n0( onClose );
                }
                Function0 closeCallback = (Function0) onClose;
                Context context = this.context;
                boolean contextChanged = composer.h( context );
                String userId = this.userId;
                // The save callback depends on context, userId and scope. A change in any of them,
                // or an empty slot, builds a new SyncLibraryAction.
                boolean userChanged = contextChanged | composer.f( userId );
                CoroutineScope scope = this.scope;
                boolean saveChanged = userChanged | composer.h( scope );
                Object onSave = composer.Q();
                if( saveChanged || onSave == empty )
                {
                    onSave = new SyncLibraryAction( context, userId, this.selectedAccount, scope, (byte) 0 );
                    composer.n0( onSave );
                }
                Function0 saveCallback = (Function0) onSave;
                Object onDoramaReset = composer.Q();
                if( onDoramaReset == empty )
                {
                    onDoramaReset = new SetState( selectedDorama, (byte) 10 );
                    composer.n0( onDoramaReset );
                }
                Function1 resetCallback = (Function1) onDoramaReset;
                Object storeInstance = LibraryStore.LOCK;
                is5.profileScreen( account, userId, deviceName, this.libraryStore, catalogApi, this.items, profileIndex, profileCallback, closeCallback, onProfileAction, saveCallback, resetCallback, profile, composer, 36864 );
                composer.p( false );
            }
            else
            {
                composer.c0( -1791168549 );
                boolean categoryChanged = composer.f( this.categoryState );
                boolean reloadChanged = categoryChanged | composer.f( this.reloadHandle );
                boolean pageChanged = reloadChanged | composer.f( this.pageState );
                // Category, reload handle, page, filter, scope and catalogApi are all change
                // inputs; if any of them differs, the CategoryChips content is rebuilt.
                boolean gridChanged = pageChanged | composer.f( this.filterState ) | composer.h( this.scope ) | composer.h( catalogApi );
                Object gridContent = composer.Q();
                if( gridChanged || gridContent == empty )
                {
                    gridContent = new CategoryChips( this.categoryState, this.reloadHandle, this.scope, catalogApi, this.pageState, this.filterState, this.gridItems, this.gridPosition );
                    composer.n0( gridContent );
                }
                i50.d( null, null, wm3.d( 2, 20.0f ), new og( 8.0f, true, new CoroutineErrors( (byte) 7 ) ), null, null, false, null, (Function1) gridContent, composer, 24960, 491 );
                p93 loading = this.loading;
                // The order of checks decides the view: loading comes before an error, and an
                // error shows only with a non-blank message and an empty results list. After those
                // come a non-null shownPage, and otherwise the home list. E.g. loading true with
                // an error message set shows only the loading indicator.
                if( ( (Boolean) loading.getValue() ).booleanValue() )
                {
                    composer.c0( 1743357225 );
                    IconPathBuilder.loading( null, pn4.c, composer, 48, 1 );
                    composer.p( false );
                }
                else if( !StringsKt.isBlank( (String) this.errorMessage.getValue() ) && ( (List) this.results.getValue() ).isEmpty() )
                {
                    composer.c0( 1743360753 );
                    s53 errorModifier = wm3.U( base, 24.0f );
                    jb0 errorPolicy = hb0.a( qg.c, PlaybackSync.START_EDGE, composer, 0 );
                    int errorHash = Long.hashCode( composer.T );
                    xo3 errorLocals = composer.l();
                    s53 errorMaterialized = mq0.w( composer, errorModifier );
                    composer.g0();
                    if( composer.S )
                    {
                        composer.k( qb2.d0 );
                    }
                    else
                    {
                        composer.q0();
                    }
                    l65.g( g26.r, composer, errorPolicy );
                    l65.g( g26.f, composer, errorLocals );
                    aj3.o( errorHash, composer, g26.s, composer );
                    l65.g( g26.e, composer, errorMaterialized );
                    String message = (String) this.errorMessage.getValue();
                    l55.b( message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142 );
                    Object onRetry = composer.Q();
                    // Built once and kept, so the retry button always steps the retryHandle from
                    // the first call.
                    if( onRetry == empty )
                    {
                        onRetry = new CounterStep( this.retryHandle, (byte) 0 );
                        composer.n0( onRetry );
                    }
                    IconPathBuilder.button( "Reintentar", null, false, false, (Function0) onRetry, composer, 24582, 14 );
                    // The first p closes the error column node, and the second closes the group
                    // opened with 1743360753.
                    composer.p( true );
                    composer.p( false );
                }
                else if( ( (SearchPage) this.shownPage.getValue() ) != null )
                {
                    composer.c0( 1743364770 );
                    // shownPage is read three times, each read null-checked through getClass, for
                    // the items, hasNext and count given to resultsGrid.
                    SearchPage page = (SearchPage) this.shownPage.getValue();
                    page.getClass();
                    List pageItems = page.items;
                    Object onDoramaSelected = composer.Q();
                    if( onDoramaSelected == empty )
                    {
                        onDoramaSelected = new SetState( selectedDorama, (byte) 11 );
                        composer.n0( onDoramaSelected );
                    }
                    Function1 selectCallback = (Function1) onDoramaSelected;
                    SearchPage pageForHasNext = (SearchPage) this.shownPage.getValue();
                    pageForHasNext.getClass();
                    boolean hasNext = pageForHasNext.hasNext;
                    boolean handleChanged = composer.f( this.reloadHandle );
                    Object onLoadMore = composer.Q();
                    // LoadMore captures both loading and reloadHandle, but it is rebuilt only when
                    // reloadHandle changes.
                    if( handleChanged || onLoadMore == empty )
                    {
                        onLoadMore = new LoadMore( loading, this.reloadHandle, (byte) 0 );
                        composer.n0( onLoadMore );
                    }
                    Function0 loadMoreCallback = (Function0) onLoadMore;
                    SearchPage pageForCount = (SearchPage) this.shownPage.getValue();
                    pageForCount.getClass();
                    q06.resultsGrid( pageItems, selectCallback, hasNext, loadMoreCallback, pageForCount.count, composer, 48 );
                    composer.p( false );
                }
                else
                {
                    composer.c0( 1743369801 );
                    jl3 gridPadding = wm3.e( 24.0f );
                    // HomeList is rebuilt when connectTvVisible, items or catalogApi change. It
                    // also captures results, selectedDorama, gridItems and errorMessage.
                    boolean resultsChanged = composer.f( connectTvVisible ) | composer.h( this.items ) | composer.h( catalogApi );
                    Object resultsContent = composer.Q();
                    if( resultsChanged || resultsContent == empty )
                    {
                        resultsContent = new HomeList( this.items, this.results, selectedDorama, connectTvVisible, this.gridItems, catalogApi, this.errorMessage );
                        composer.n0( resultsContent );
                    }
                    i50.c( pn4.c, null, gridPadding, null, null, null, false, null, (Function1) resultsContent, composer, 390, 506 );
                    composer.p( false );
                }
                // Closes the group opened for the catalog branch.
                composer.p( false );
            }
            // Closes the column node opened before the header row.
            composer.p( true );
        }
        else
        {
            // Taken when composer.T returned false; this path emits nothing.
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
