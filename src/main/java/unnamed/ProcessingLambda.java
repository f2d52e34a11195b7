/*
 * Packs nine one-argument callbacks into one Function1, with variant choosing the branch of invoke
 * and first and second holding the two captured values, whose types differ per branch. The
 * branches cover layering link styles over an annotated text range, placing measured items, effect
 * callbacks that register something on a NodeRegistry or view and return a dispose handle,
 * draining an accumulated delta, and handing new content to a hosted composition. Each branch
 * casts first, second and the argument to the types that branch names.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProcessingLambda extends Lambda implements Function1 {
   public final byte variant;
   public final Object first;
   public final Object second;

   public ProcessingLambda(LinkHost host, AnnotationRange range, LinkInteraction interaction) {
      super(1);
      this.variant = 0;
      this.first = range;
      this.second = interaction;
   }

   public ProcessingLambda(Object first, Object second, byte variant) {
      super(1);
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0: {
            AnnotatorScope scope = (AnnotatorScope)arg;
            FlagState interactionState = ((LinkInteraction)this.second).state;
            AnnotationRange range = (AnnotationRange)this.first;
            Object link = range.item;
            LinkStyles styles = ((LinkItem)link).getStyles();
            SpanStyle style;
            if (styles != null) {
               style = styles.style;
            } else {
               style = null;
            }

            // Each active interaction flag (1, 2, 4) merges its own style on top of the previous result.
            LinkStyles focusedStyles;
            SpanStyle withFocus;
            if ((interactionState.getFlags() & 1) != 0 && (focusedStyles = ((LinkItem)link).getStyles()) != null) {
               withFocus = focusedStyles.focusedStyle;
            } else {
               withFocus = null;
            }

            // With no base style, the focused style stands alone; with a base style but flag 1
            // clear, the base is merged with null. For example, flags 3 with a null base, focused
            // F and hovered H yield F merged with H, which is then merged with null at the press
            // step.
            if (style != null) {
               withFocus = style.merge(withFocus);
            }

            LinkStyles hoveredStyles;
            SpanStyle withHover;
            if ((interactionState.getFlags() & 2) != 0 && (hoveredStyles = ((LinkItem)link).getStyles()) != null) {
               withHover = hoveredStyles.hoveredStyle;
            } else {
               withHover = null;
            }

            if (withFocus != null) {
               withHover = withFocus.merge(withHover);
            }

            SpanStyle withPress = null;
            if ((interactionState.getFlags() & 4) != 0) {
               LinkStyles pressedStyles = ((LinkItem)link).getStyles();
               if (pressedStyles != null) {
                  withPress = pressedStyles.pressedStyle;
               }
            }

            if (withHover != null) {
               withPress = withHover.merge(withPress);
            }

            // Nothing is added when every layer is null, such as when getStyles() returns null.
            // Otherwise the style covers range.start to range.end.
            if (withPress != null) {
               scope.builder.addStyle(withPress, range.start, range.end);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // Items in first are placed at their stored packed offsets. Items in second ask their
            // provider for an offset at placement time, using 0 when the provider is null. A null
            // list is skipped.
            PlacementContext placementContext = (PlacementContext)arg;
            List placedItems = (List)this.first;
            if (placedItems != null) {
               int placedCount = placedItems.size();
               for (int index = 0; index < placedCount; index++) {
                  ValuePair pair = (ValuePair)placedItems.get(index);
                  PlacementContext.placeRelative(placementContext, (MeasuredItem)pair.first, ((PackedOffset)pair.second).packedValue);
               }
            }

            List deferredItems = (List)this.second;
            if (deferredItems != null) {
               int deferredCount = deferredItems.size();
               for (int index = 0; index < deferredCount; index++) {
                  ValuePair pair = (ValuePair)deferredItems.get(index);
                  MeasuredItem item = (MeasuredItem)pair.first;
                  Function0 offsetProvider = (Function0)pair.second;
                  PlacementContext.placeRelative(placementContext, item, offsetProvider != null ? ((PackedOffset)offsetProvider.invoke()).packedValue : 0L);
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            EffectScope effectScope = (EffectScope)arg;
            // Launches ObserverTask for the registry on the captured scope and returns a
            // DisposeAction of variant 2 as the effect's result.
            LaunchBuilders.launch((kotlinx.coroutines.CoroutineScope)this.first, null, new ObserverTask((NodeRegistry)this.second, null), 1);
            return new DisposeAction((byte)2);
         }
         case 3: {
            EffectScope effectScope = (EffectScope)arg;
            NodeRegistry parent = (NodeRegistry)this.first;
            NodeRegistry child = (NodeRegistry)this.second;
            // The child is added before the handle is built, and the variant 7 handle carries the
            // same parent and child.
            parent.children.add(child);
            return new DisposeHandle(parent, child, (byte)7);
         }
         case 4: {
            EffectScope effectScope = (EffectScope)arg;
            NodeRegistry registry = (NodeRegistry)this.first;
            RegistryItem item = (RegistryItem)this.second;
            // Unlike variants 3 and 5, nothing is added to the registry here; only the variant 8
            // handle is returned.
            return new DisposeHandle(registry, item, (byte)8);
         }
         case 5: {
            EffectScope effectScope = (EffectScope)arg;
            NodeRegistry registry = (NodeRegistry)this.first;
            RegistryEntry entry = (RegistryEntry)this.second;
            registry.entries.add(entry);
            return new DisposeHandle(registry, entry, (byte)9);
         }
         case 6: {
            ((Number)arg).longValue();
            DeltaAccumulator accumulator = (DeltaAccumulator)this.first;
            float delta = accumulator.pendingDelta;
            // The field is zeroed before the callback runs, so the callback receives 3.5 while
            // pendingDelta already reads 0. A delta stored during the callback is therefore not
            // wiped by this call.
            accumulator.pendingDelta = 0.0F;
            ((Function1)this.second).invoke(delta);
            return Unit.INSTANCE;
         }
         case 7: {
            EffectScope effectScope = (EffectScope)arg;
            InsetsHolder holder = (InsetsHolder)this.first;
            View view = (View)this.second;
            InsetsListener listener = holder.listener;
            // Listeners are installed only for the first attachment.
            if (holder.attachCount == 0) {
               ViewInsets.setInsetsListener(view, listener);
               if (view.isAttachedToWindow()) {
                  view.requestApplyInsets();
               }

               view.addOnAttachStateChangeListener(listener);
               ViewAnimations.setAnimationCallback(view, listener);
            }

            // attachCount rises on every call, so a later call for the same holder skips setup and
            // only counts. It then returns a variant 10 handle holding the holder and the view.
            ++holder.attachCount;
            return new DisposeHandle(holder, view, (byte)10);
         }
         case 8: {
            OwnerSet owners = (OwnerSet)arg;
            ComposableBlock content = (ComposableBlock)this.second;
            HostedComposition hosted = (HostedComposition)this.first;
            // A disposed host ignores new content.
            if (!hosted.disposed) {
               Coroutines lifecycle = owners.lifecycleOwner.getLifecycle();
               hosted.content = content;
               // The first call stores the lifecycle and registers hosted as its observer without
               // setting content. Later calls set content at once only when the state is at least
               // CREATED; otherwise they just keep it in hosted.content.
               if (hosted.lifecycle == null) {
                  hosted.lifecycle = lifecycle;
                  lifecycle.addObserver(hosted);
               } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                  CompositionHandle composition = hosted.composition;
                  ContentLambda block = new ContentLambda(hosted, content, (byte)1);
                  composition.setContent(new ComposableBlock(-2000640158, true, block));
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Places target at the packInts(0, 0) origin plus target.offset, using the zIndex read
            // from the ZIndexNode, after calling layoutContext.prepare(target).
            PlacementContext layoutContext = (PlacementContext)arg;
            MeasuredItem target = (MeasuredItem)this.first;
            float zIndex = ((ZIndexNode)this.second).zIndex;
            long origin = SharedUtils.packInts(0, 0);
            layoutContext.prepare(target);
            target.placeAt(PackedOffset.plus(origin, target.offset), zIndex, null);
            return Unit.INSTANCE;
         }
      }
   }
}
