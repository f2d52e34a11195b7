/*
 * Builds the view models through a factory, wires a Composition to its composition locals, and
 * recomposes one root that switches between tab lists and an article according to three mutable
 * states: open, image and tab. Navigation runs through lambdas held in fields: onOpen sets open,
 * onBack clears it, onDismiss clears image, and onLinkClick opens either the image viewer or the
 * browser. The news list is synced by a SyncCoroutine launched in the ListOwner's scope, once when
 * the owner is created and again on each pull.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * The launcher: restores the bookmarks, keeps the view models and the reading session, and
 * composes the root (the tabs with their lists, or the open article with its image viewer).
 */
public final class MainActivity extends Activity implements StoreOwner, FactoryOwner {
    /**
     * Owned by this activity and cleared in onDestroy, so its view models live as long as this
     * instance.
     */
    private final ViewModelStore store = new ViewModelStore();
    /**
     * Indexes 0 and 1 are the period tabs served by the feed view model, 2 is the news list and 3
     * is the bookmarks.
     */
    private static final String[] TABS = {"Неделя", "Сутки", "Лента", "Закладки"};
    /**
     * One shared scope object handed to every row call.
     */
    private final ItemScope itemScope = new ItemScope() {
    };
    /**
     * The open article's ItemRef, or null for the tab screens; Root reads it to pick a branch.
     */
    public final MutableState open = StateSupport.mutableStateOf(null, ContextKeys.STRUCTURAL_POLICY);
    /**
     * The URL shown in the image viewer over the article, or null when the viewer is closed.
     */
    public final MutableState image = StateSupport.mutableStateOf(null, ContextKeys.STRUCTURAL_POLICY);
    /**
     * Selected tab index, starting at 0.
     */
    public final MutableState tab = StateSupport.mutableStateOf(0, ContextKeys.STRUCTURAL_POLICY);
    public PeriodViewModel feed;
    public ListOwner news;
    /**
     * Job of the last pull-to-refresh sync; the news list shows itself as refreshing while this
     * job is active.
     */
    private Job newsSync;
    /**
     * Each refreshable list keeps its own pull state.
     */
    private final PullToRefresh feedPull = new PullToRefresh();
    private final PullToRefresh newsPull = new PullToRefresh();
    public Composition host;
    public final AppUpdate update = new AppUpdate(this);

    private final Function1 onOpen = item -> {
        open.setValue(item);
        return Unit.INSTANCE;
    };
    private final Function0 onBack = () -> {
        open.setValue(null);
        return Unit.INSTANCE;
    };
    private final Function0 onDismiss = () -> {
        image.setValue(null);
        return Unit.INSTANCE;
    };
    // A feed item's image URL opens the image viewer; any other link opens the browser.
    private final Function1 onLinkClick = url -> {
        // Scans every known item. A URL equal to some item's imageUrl opens the viewer instead of
        // the browser; a null URL never matches.
        for (ItemRef item : ItemRepository.ITEMS.values()) {
            if (url != null && url.equals(item.imageUrl)) {
                image.setValue(url);
                return Unit.INSTANCE;
            }
        }
        // Any other URL goes to the system as an ACTION_VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)));
        return Unit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bookmark cache directory is set before saved copies are restored and before any view
        // model is built.
        BookmarkStore.INSTANCE.setCacheDir(new File(getFilesDir(), "bookmarks"));
        SavedCopies.INSTANCE.restore();
        FactoryBuilder factoryBuilder = new FactoryBuilder((byte) 0);
        factoryBuilder.addInitializer(KotlinClasses.of(PeriodViewModel.class), extras -> new PeriodViewModel());
        // The ListOwner starts its first sync, not a refresh, when the factory creates it; that
        // job is not kept in newsSync.
        factoryBuilder.addInitializer(KotlinClasses.of(ListOwner.class), extras -> {
            ListOwner owner = new ListOwner(null);
            sync(owner, false);
            return owner;
        });
        // The provider works on this activity's store, so each get below creates its view model
        // only once per store.
        ViewModelProvider provider = ViewModelProvider.create(this, factoryBuilder.build(), getDefaultExtras());
        feed = (PeriodViewModel) provider.get(KotlinClasses.of(PeriodViewModel.class).kclass);
        news = (ListOwner) provider.get(KotlinClasses.of(ListOwner.class).kclass);
        ReaderSession session = new ReaderSession();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Every composable under host can read this activity, the display density with its font
        // scale, the light colour scheme, this activity as view-model owner, and one
        // ReaderSession.
        host = new Composition(AndroidCompositionLocals_androidKt.b.provides(this),
                CompositionLocals.LOCAL_DENSITY.provides(new Density(metrics.density, getResources().getConfiguration().fontScale)),
                Themes.LOCAL_COLORS.provides(ColorScheme.light()),
                ViewModelOwners.LOCAL.provides(this),
                AppLocals.LOCAL_READER_SESSION.provides(session));
        // The update check starts before content is set; Root shows the release popup once
        // update.release holds a value.
        update.check();
        host.setContent((composer, changed) -> {
            Root((Composer) composer);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        // The composition is disposed before the view models are cleared.
        host.dispose();
        store.clear();
        super.onDestroy();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public CreationExtras getDefaultExtras() {
        return CreationExtras.EMPTY;
    }

    /**
     * With nothing open, the tabs and the shown list: the period feed (featured first), the news
     * list or the bookmarks; else the article, the image viewer over it.
     */
    private void Root(Composer composer) {
        ItemRef article = (ItemRef) open.getValue();
        if (article == null) {
            composer.startReplaceGroup(-1094614071);
            Release release = (Release) update.release.getValue();
            if (release != null) {
                new ScreenLambda(release.notes, (UpdateState) update.state.getValue(), update.onAction, 0).invoke(composer, 0);
            }
            int selected = (Integer) tab.getValue();
            ColorScheme colors = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
            Nodes.open(composer, -1094614003, "Tabs", EmptyModifier.INSTANCE, null);
            // tabIndex is a per-iteration copy because a Java lambda can only capture an
            // effectively final variable.
            for (int index = 0; index < TABS.length; index++) {
                int tabIndex = index;
                Function0 onTab = () -> selectTab(tabIndex);
                Texts.text(TABS[index], androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, onTab), index == selected ? colors.primary : colors.onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
            }
            Nodes.close(composer);
            MutableState bookmarked = ScopeUtils.collectAsState(BookmarkStore.INSTANCE.getBookmarkedIds(), composer);
            // Both period tabs share the feed list; a featured item, when present, is placed
            // before the rest.
            if (selected < 2) {
                PeriodUiState state = (PeriodUiState) ScopeUtils.collectAsState(feed.stateFlow, composer).getValue();
                List items = CollectionUtils.plus(state.featured != null ? MiscUtils.listOf(state.featured) : EmptyList.INSTANCE, state.items);
                Function0 onRefresh = () -> {
                    feed.refresh();
                    return Unit.INSTANCE;
                };
                list(composer, -1094613950, items, new LazyListItemLambda(items, ids(items), onOpen, state.newIds, bookmarked, (byte) 0), feedPull, state.isRefreshing, onRefresh);
            } else if (selected == 2) {
                ListState state = (ListState) ScopeUtils.collectAsState(news.getState(), composer).getValue();
                Function0 onRefresh = () -> {
                    // Keeping the job lets the refresh indicator follow this sync.
                    newsSync = sync(news, true);
                    return Unit.INSTANCE;
                };
                list(composer, -1094613940, state.getItems(), new LazyListItemLambda(state.getItems(), ids(state.getItems()), onOpen, state.getNewIds(), bookmarked, (byte) 1), newsPull, newsSync != null && newsSync.isActive(), onRefresh);
            } else {
                // The saved items, their images at the local copies; opening one lets the article
                // screen resolve them by id.
                ArrayList refs = new ArrayList();
                // Each bookmark's item is copied into an ItemRef, in the same field order that
                // ItemRepository uses.
                for (Object bookmark : (List) ScopeUtils.collectAsState(BookmarkStore.INSTANCE.getBookmarks(), composer).getValue()) {
                    Item item = ((Bookmark) bookmark).getItem();
                    refs.add(new ItemRef(item.getId(), item.getTitle(), item.getSummary(), item.getPublished(), item.getImage(), item.getCategories(), item.getLink()));
                }
                Function1 onOpenSaved = item -> {
                    // The saved refs are put into ItemRepository first, so the article screen can
                    // find them by id even when they are not in the fetched feed.
                    ItemRepository.putAll(refs);
                    return onOpen.invoke(item);
                };
                // Bookmarks get no pull state, no refresh action and no new-item marks.
                list(composer, -1094613930, refs, new LazyListItemLambda(refs, ids(refs), onOpenSaved, EmptySet.INSTANCE, bookmarked, (byte) 0), null, false, null);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1094613602);
            // The article route gets onLinkClick, so a link to a feed item's image opens the
            // viewer.
            NewsArticleScreens.ArticleRoute(article, onBack, onLinkClick, EmptyModifier.INSTANCE, composer, 0);
            String url = (String) image.getValue();
            if (url != null) {
                // Composed after the article, so the viewer is drawn over it.
                ImageSharpenUtils.SharpenedImage(url, onDismiss, EmptyModifier.INSTANCE, composer, 0);
            }
            composer.end(false);
        }
    }

    /** The rows of a list; with a pull state, pulled to refresh with ImageCard as the indicator. */
    private void list(Composer composer, int key, List items, LazyListItemLambda row, PullToRefresh pull, boolean refreshing, Function0 onRefresh) {
        composer.startReplaceGroup(key);
        // Without a pull state the box gets no pull modifier, and no indicator is composed.
        Nodes.open(composer, -1094613918, "Box", pull == null ? EmptyModifier.INSTANCE : pull.modifier(EmptyModifier.INSTANCE, refreshing, onRefresh), null);
        Nodes.open(composer, -1094613917, "LazyColumn", EmptyModifier.INSTANCE, null);
        // Every row is invoked in index order within the column.
        for (int index = 0; index < items.size(); index++) {
            row.invoke(itemScope, index, composer, 0);
        }
        Nodes.close(composer);
        if (pull != null) {
            // The indicator is composed after the column, so it sits on top of the rows.
            ImageCardDefaults.INSTANCE.ImageCard(pull, refreshing, EmptyModifier.INSTANCE, 0L, 0L, 0f, composer, 0);
        }
        Nodes.close(composer);
        composer.end(false);
    }

    private static List ids(List items) {
        ArrayList keys = new ArrayList();
        for (Object item : items) {
            // Every element must be an ItemRef; any other type throws ClassCastException.
            keys.add(((ItemRef) item).id);
        }
        return keys;
    }

    /** A period tab sets the feed's tab and reloads it; the other two show their lists. */
    private Unit selectTab(int index) {
        tab.setValue(index);
        if (index < 2) {
            // A period tab copies the feed state with the tab index as its new period and then
            // reloads; the news and bookmark tabs only change the tab.
            feed.stateFlow.setValue(PeriodUiState.copy((PeriodUiState) feed.stateFlow.getValue(), index, null, null, false, false, false, null, 126));
            feed.refresh();
        }
        return Unit.INSTANCE;
    }

    private static Job sync(ListOwner owner, boolean isRefresh) {
        // Each call launches a new SyncCoroutine in the scope that scopeOf gives for the owner,
        // and returns its job; earlier jobs are not cancelled here.
        Function2 block = (scope, continuation) -> new SyncCoroutine(owner, isRefresh).invoke((Continuation) continuation);
        return LaunchBuilders.launch(ScopeUtils.scopeOf(owner), null, block, 3);
    }
}
