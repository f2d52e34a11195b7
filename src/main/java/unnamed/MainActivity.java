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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The launcher: restores the bookmarks, keeps the view models and the reading session, and
 * composes the root (the period feed, or the open article with its image viewer).
 */
public final class MainActivity extends Activity implements StoreOwner, FactoryOwner {
    private final ViewModelStore store = new ViewModelStore();
    private final ItemScope itemScope = new ItemScope() {
    };
    public final MutableState open = StateSupport.mutableStateOf(null, ContextKeys.STRUCTURAL_POLICY);
    public final MutableState image = StateSupport.mutableStateOf(null, ContextKeys.STRUCTURAL_POLICY);
    public PeriodViewModel feed;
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
    private final Function1 onAction = url -> {
        for (ItemRef item : ItemRepository.ITEMS.values()) {
            if (url != null && url.equals(item.imageUrl)) {
                image.setValue(url);
                return Unit.INSTANCE;
            }
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)));
        return Unit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookmarkStore.INSTANCE.setCacheDir(new File(getFilesDir(), "bookmarks"));
        SavedCopies.INSTANCE.restore();
        FactoryBuilder factoryBuilder = new FactoryBuilder((byte) 0);
        factoryBuilder.addInitializer(KotlinClasses.of(PeriodViewModel.class), extras -> new PeriodViewModel());
        feed = (PeriodViewModel) ViewModelProvider.create(this, factoryBuilder.build(), getDefaultExtras()).get(KotlinClasses.of(PeriodViewModel.class).kclass);
        ReaderSession session = new ReaderSession();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        host = new Composition(AndroidCompositionLocals_androidKt.b.provides(this),
                CompositionLocals.LOCAL_DENSITY.provides(new Density(metrics.density, getResources().getConfiguration().fontScale)),
                Themes.LOCAL_COLORS.provides(ColorScheme.light()),
                ViewModelOwners.LOCAL.provides(this),
                AppLocals.LOCAL_READER_SESSION.provides(session));
        update.check();
        host.setContent((composer, changed) -> {
            Root((Composer) composer);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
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

    /** With nothing open, the feed rows (featured first); else the article, the image viewer over it. */
    private void Root(Composer composer) {
        ItemRef article = (ItemRef) open.getValue();
        if (article == null) {
            composer.startReplaceGroup(-1094614071);
            Release release = (Release) update.release.getValue();
            if (release != null) {
                new ScreenLambda(release.notes, (UpdateState) update.state.getValue(), update.onAction, 0).invoke(composer, 0);
            }
            PeriodUiState state = (PeriodUiState) ScopeUtils.collectAsState(feed.stateFlow, composer).getValue();
            List items = CollectionUtils.plus(state.featured != null ? MiscUtils.listOf(state.featured) : EmptyList.INSTANCE, state.items);
            ArrayList keys = new ArrayList();
            for (Object item : items) {
                keys.add(((ItemRef) item).id);
            }
            LazyListItemLambda row = new LazyListItemLambda(items, keys, onOpen, state.newIds, ScopeUtils.collectAsState(BookmarkStore.INSTANCE.getBookmarkedIds(), composer), (byte) 0);
            Nodes.open(composer, -1094613917, "LazyColumn", EmptyModifier.INSTANCE, null);
            for (int index = 0; index < items.size(); index++) {
                row.invoke(itemScope, index, composer, 0);
            }
            Nodes.close(composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1094613602);
            NewsArticleScreens.ArticleRoute(article, onBack, onAction, EmptyModifier.INSTANCE, composer, 0);
            String url = (String) image.getValue();
            if (url != null) {
                ImageSharpenUtils.SharpenedImage(url, onDismiss, EmptyModifier.INSTANCE, composer, 0);
            }
            composer.end(false);
        }
    }
}
