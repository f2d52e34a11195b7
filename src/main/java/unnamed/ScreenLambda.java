/*
 * Defers one composable call and runs it later as a Function2 taking a composer and a
 * changed-flags value. The kind field picks the renderer, and first, second and intArg supply its
 * arguments. Most kinds forward straight to a screen function after setting bit 0 of intArg and
 * passing it through RenderSupport.updateChangedFlags. Kind 3 draws an update card itself: it
 * parses the release notes into heading, list-item and paragraph blocks, builds a one-line
 * summary, offers a link that expands the full changelog, and then adds a section chosen by the
 * UpdateState subtype. At the end it hands the recompose scope a new kind-3 instance built from
 * the same inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
   /**
    * Selects the branch in invoke: 0 to 6 each name a renderer, and any other value falls through
    * to SectionView.
    */
   public final byte kind;
   /**
    * first and second are cast to the types the chosen kind expects, so a mismatch fails with
    * ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;
   /**
    * Holds the changed flags for most kinds; for kind 4 it is the leading data argument of
    * IndexedContent instead.
    */
   public final int intArg;
   /**
    * Release notes text, read only by kind 3; the kind-3 constructor is the only one that assigns
    * it.
    */
   public String notes;

   /**
    * Builds a kind-4 call: intArg becomes the first argument of IndexedContent, first its
    * Function1 and second its Modifier.
    */
   public ScreenLambda(int intArg, Function1 first, Modifier second, int defaults) {
      kind = 4;
      this.intArg = intArg;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int intArg = this.intArg;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            // intArg | 1 forces bit 0 on before updateChangedFlags, so 0x30 goes in as 0x31; the
            // forwarding kinds other than 4 follow the same pattern.
            NewsArticleScreens.NewsStatus((ItemRef) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
            break;
         case 1:
            NewsArticleScreens.ContentBlock((ContentBlock) first, (Function1) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
            break;
         case 2:
            Common.PanelView((PanelModel) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
            break;
         case 3: {
            UpdateState state = (UpdateState) first;
            Function0 onAction = (Function0) second;
            Composer composer = (Composer) composerArg;
            int changed = RenderSupport.updateChangedFlags(intArg | 1);
            composer.T(-1037188663);
            int dirty;
            // Each parameter owns a slot in dirty: notes uses bits 1-2 (2 or 4), state bits 4-5
            // (16 or 32), onAction bits 7-8 (128 or 256); an empty caller slot is filled with the
            // high value when composer.f or composer.h returns true, else the low one, and bit 8
            // or 0x40 selects h for notes or state.
            if ((changed & 6) == 0) {
               dirty = (((changed & 8) == 0 ? composer.f(this.notes) : composer.h(this.notes)) ? 4 : 2) | changed;
            } else {
               // A non-zero caller slot for notes is kept exactly as passed in.
               dirty = changed;
            }

            if ((changed & 0x30) == 0) {
               dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
            }

            if ((changed & 0x180) == 0) {
               // onAction has no selector bit, so it always goes through composer.h.
               dirty |= composer.h(onAction) ? 256 : 128;
            }

            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 2|16|128, so skipping needs bit 0 clear,
            // the low bit of every slot set and composer.x() true; with notes at 4 dirty is 0x94,
            // which masks to 0x90, so the card is built.
            if ((dirty & 0x93) == 146 && composer.x()) {
               composer.L();
            } else {
               Object expandedValue = composer.G();
               EmptyMarker empty = ComposerConstants.EMPTY;
               // expanded is created as a MutableState holding false only when composer.G() yields
               // EMPTY and is then passed to composer.b0; otherwise the object G returns is used
               // as the state.
               if (expandedValue == empty) {
                  expandedValue = States.mutableStateOf(Boolean.FALSE, UiDefaults.STATE_POLICY);
                  composer.b0(expandedValue);
               }

               MutableState expanded = (MutableState) expandedValue;
               boolean notesChanged = composer.f(this.notes);
               Object blocksValue = composer.G();
               // The block list is rebuilt when composer.f(this.notes) is true or the slot read
               // yields EMPTY; otherwise the returned list is used as is.
               if (notesChanged || blocksValue == empty) {
                  // Split the release notes into heading, list item and paragraph blocks
                  ArrayList parsed = new ArrayList<>();
                  blocksValue = parsed;
                  // Consecutive plain lines collect here until flushParagraph moves them into
                  // parsed as one block.
                  ArrayList paragraph = new ArrayList<>();
                  // CRLF is replaced first so it becomes a single '\n', then any lone '\r' becomes
                  // '\n'; "a\r\nb\rc" therefore splits into a, b and c.
                  String text = StringsJvm.replace(this.notes, "\r\n", "\n").replace('\r', '\n');
                  for (String line : (List<String>) Strings.split(text, new char[]{'\n'})) {
                     String trimmed = Strings.trim(line).toString();
                     // The heading is matched on the line trimmed at both ends, while the
                     // list-item pattern below gets a copy trimmed only at the end, so leading
                     // indentation reaches that pattern.
                     LineMatch heading = LinePattern.match(ChangelogParser.HEADING_PATTERN, trimmed);
                     LinePattern listItemPattern = ChangelogParser.LIST_ITEM_PATTERN;
                     // Scans back from the last character to the first non-whitespace one and
                     // keeps the text up to it: for "- x  " positions 4 and 3 are spaces and 2 is
                     // 'x', giving "- x"; an empty or all-whitespace line yields "".
                     int position = line.length() - 1;
                     CharSequence headingText = "";
                     CharSequence trimmedEnd;
                     trimEnd: {
                        if (position >= 0) {
                           do {
                              int current = position;
                              position = current - 1;
                              if (!TextHelpers.isWhitespace(line.charAt(current))) {
                                 current++;
                                 trimmedEnd = line.subSequence(0, current);
                                 break trimEnd;
                              }
                           } while (position >= 0);
                        }
                        trimmedEnd = "";
                     }

                     LineMatch listItem = LinePattern.match(listItemPattern, trimmedEnd.toString());
                     // Order of tests: a blank line only ends the paragraph, a heading wins over a
                     // list item, and any other line joins the paragraph in trimmed form.
                     if (trimmed.length() == 0) {
                        ChangelogParser.flushParagraph(paragraph, parsed);
                     } else if (heading != null) {
                        // Flushing first puts paragraph text that precedes the heading ahead of it
                        // in parsed.
                        ChangelogParser.flushParagraph(paragraph, parsed);
                        // The groups object is built on first use and stored on the match, so the
                        // second lookup for the level reuses it.
                        MatchGroups headingGroups = (MatchGroups) heading.groups;
                        if (headingGroups == null) {
                           headingGroups = new MatchGroups(heading, (byte) 0);
                           heading.groups = headingGroups;
                        }

                        // Group 2 carries the heading text; group 1, read below, gives the level.
                        String rawHeading = (String) headingGroups.get(2);
                        char[] closingMarks = {'#'};
                        // Drop trailing '#' characters from the heading text
                        int index = rawHeading.length() - 1;
                        if (index >= 0) {
                           while (true) {
                              int next = index - 1;
                              char ch = rawHeading.charAt(index);
                              int markIndex = 0;
                              while (true) {
                                 // closingMarks holds one entry, so reaching index 1 means no
                                 // match and is turned into -1.
                                 if (markIndex >= 1) {
                                    markIndex = -1;
                                    break;
                                 }
                                 if (ch == closingMarks[markIndex]) {
                                    break;
                                 }
                                 markIndex++;
                              }
                              if (markIndex < 0) {
                                 index++;
                                 headingText = rawHeading.subSequence(0, index);
                                 break;
                              }
                              if (next < 0) {
                                 break;
                              }
                              index = next;
                           }
                        }

                        String headingTitle = Strings.trim(headingText.toString()).toString();
                        MatchGroups levelGroups = (MatchGroups) heading.groups;
                        if (levelGroups == null) {
                           levelGroups = new MatchGroups(heading, (byte) 0);
                           heading.groups = levelGroups;
                        }

                        // The level is the length of group 1's text, so a three-character group
                        // gives level 3.
                        int level = ((String) levelGroups.get(1)).length();
                        ArrayList inlineParts = ChangelogParser.parseInline(headingTitle);
                        parsed.add(new HeadingBlock(level, inlineParts));
                     } else if (listItem != null) {
                        ChangelogParser.flushParagraph(paragraph, parsed);
                        MatchGroups itemGroups = (MatchGroups) listItem.groups;
                        if (itemGroups == null) {
                           itemGroups = new MatchGroups(listItem, (byte) 0);
                           listItem.groups = itemGroups;
                        }

                        // Group 1 of the list match, trimmed, is the item text handed to
                        // parseInline.
                        ArrayList inlineParts = ChangelogParser.parseInline(Strings.trim((String) itemGroups.get(1)).toString());
                        parsed.add(new ListItemBlock(inlineParts));
                     } else {
                        paragraph.add(trimmed);
                     }
                  }

                  // Flushes lines left after the last blank line, heading or list item, so a
                  // paragraph at the very end is not lost.
                  ChangelogParser.flushParagraph(paragraph, parsed);
                  composer.b0(blocksValue);
               }

               List blocks = (List) blocksValue;
               boolean blocksChanged = composer.f(blocks);
               Object summaryValue = composer.G();
               // The summary is rebuilt when composer.f(blocks) is true or the slot yields EMPTY.
               if (blocksChanged || summaryValue == empty) {
                  // Summary text: all non-heading blocks except the "Full Changelog" line
                  ArrayList summaryBlocks = new ArrayList<>();
                  Iterator iterator = blocks.iterator();
                  while (iterator.hasNext()) {
                     Object item = iterator.next();
                     ChangelogBlock block = (ChangelogBlock) item;
                     if (!(block instanceof HeadingBlock)) {
                        // The prefix test runs on the block text after trimming, so leading spaces
                        // do not keep a "Full Changelog" block in the summary.
                        if (!StringsJvm.startsWith(Strings.trim(CollectionUtils.joinToString(TextHelpers.asList(block), " ", null, null, new TextLambda((byte) 15), 30)).toString(),
                              "Full Changelog", false)) {
                           summaryBlocks.add(item);
                        }
                     }
                  }

                  // If no block survives, the summary is "" and the summary label below is not
                  // drawn.
                  summaryValue = Strings.trim(CollectionUtils.joinToString(summaryBlocks, " ", null, null, new TextLambda((byte) 15), 30)).toString();
                  composer.b0(summaryValue);
               }

               String summary = (String) summaryValue;
               EmptyModifier base = EmptyModifier.INSTANCE;
               Modifier fullWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
               LocalKey colorsKey = ThemeLocals.COLORS;
               Modifier cardModifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.b(fullWidth,
                     ((ThemeColors) composer.k(colorsKey)).cardBackground, Fill.DEFAULT_SHAPE), 16.0F);
               VerticalArrangement arrangement = Arrangements.COLUMN_ARRANGEMENT;
               HorizontalAlignment alignment = UiDefaults.COLUMN_ALIGNMENT;
               // Each layout node here follows the same sequence: measure policy, local map, key
               // hash, then modifier; the card node is closed by the last composer.p(true) after
               // the state section.
               ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(arrangement, alignment, composer, 0);
               int keyHash = composer.P;
               LocalMap locals = composer.m();
               Modifier columnModifier = ModifierSupport.materialize(composer, cardModifier);
               Factory constructor = NodeSetters.CONSTRUCTOR;
               composer.V();
               if (composer.O) {
                  composer.l(constructor);
               } else {
                  composer.e0();
               }

               NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
               LayoutSupport.set(composer, setMeasurePolicy, columnPolicy);
               NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
               LayoutSupport.set(composer, setLocalMap, locals);
               NodeSetter setKeyHash = NodeSetters.KEY_HASH;
               // The key hash is written only when composer.O is set or composer.G() differs from
               // keyHash.
               if (composer.O || !Common.areEqual(composer.G(), keyHash)) {
                  InlineSupport.setKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = NodeSetters.MODIFIER;
               LayoutSupport.set(composer, setModifier, columnModifier);
               TextStyle titleStyle = AppTypography.TITLE;
               TextUi.Label("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435", null, ((ThemeColors) composer.k(colorsKey)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
               // Both branches open composer.R with their own key and close with
               // composer.p(false), the empty branch included, so the calls stay balanced.
               if (summary.length() > 0) {
                  composer.R(-523283627);
                  TextStyle summaryStyle = AppTypography.BODY;
                  long summaryColor = ((ThemeColors) composer.k(colorsKey)).textSecondary;
                  TextUi.Label(summary, androidx.compose.foundation.layout.a.i(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), summaryColor, 0L, null, null, 0L, null, null, 0L, 2, false, 3, 0, summaryStyle, composer, 48, 3120, 55288);
                  composer.p(false);
               } else {
                  composer.R(-523002705);
                  composer.p(false);
               }

               Modifier linkPadding = androidx.compose.foundation.layout.a.i(base, 0.0F, 4.0F, 0.0F, 12.0F, 5);
               BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(UiDefaults.BOX_ALIGNMENT, false);
               int boxKeyHash = composer.P;
               LocalMap boxLocals = composer.m();
               Modifier boxModifier = ModifierSupport.materialize(composer, linkPadding);
               composer.V();
               if (composer.O) {
                  composer.l(constructor);
               } else {
                  composer.e0();
               }

               LayoutSupport.set(composer, setMeasurePolicy, boxPolicy);
               LayoutSupport.set(composer, setLocalMap, boxLocals);
               if (composer.O || !Common.areEqual(composer.G(), boxKeyHash)) {
                  InlineSupport.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               LayoutSupport.set(composer, setModifier, boxModifier);
               TextStyle bodyStyle = AppTypography.BODY;
               long accent = ((ThemeColors) composer.k(colorsKey)).accent;
               // The toggle lambda (StateLambda kind 7 over expanded) is created only when the
               // slot yields EMPTY and is attached to the link label.
               Object toggle = composer.G();
               if (toggle == empty) {
                  toggle = new StateLambda(expanded, (byte) 7);
                  composer.b0(toggle);
               }

               // The link label is drawn in the accent color with DecorationSpec.UNDERLINE.
               TextUi.Label("\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e", androidx.compose.foundation.a.e(base, (Function0) toggle), accent, 0L, null, null, 0L, DecorationSpec.UNDERLINE, null, 0L, 0, false, 0, 0, bodyStyle, composer, 100663302, 0, 65272);
               // The changelog list appears only while expanded holds true; its collapse callback
               // is StateLambda kind 8 over the same state.
               if ((Boolean) expanded.getValue()) {
                  composer.R(1746792016);
                  Object collapse = composer.G();
                  if (collapse == empty) {
                     collapse = new StateLambda(expanded, (byte) 8);
                     composer.b0(collapse);
                  }

                  LayoutSupport.ChangelogList(blocks, (Function0) collapse, composer, 48);
                  composer.p(false);
               } else {
                  composer.R(1746889077);
                  composer.p(false);
               }

               // Closes the box node that holds the link label and changelog list.
               composer.p(true);
               // The state section sits inside the card column after the link, and Downloading,
               // ReadyToInstall and DownloadFailed are tested before Idle.
               if (state instanceof Downloading) {
                  composer.R(-522330470);
                  Modifier progressWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
                  ColumnMeasurePolicy progressPolicy = Columns.measurePolicy(arrangement, alignment, composer, 0);
                  int progressKeyHash = composer.P;
                  LocalMap progressLocals = composer.m();
                  Modifier progressModifier = ModifierSupport.materialize(composer, progressWidth);
                  composer.V();
                  if (composer.O) {
                     composer.l(constructor);
                  } else {
                     composer.e0();
                  }

                  LayoutSupport.set(composer, setMeasurePolicy, progressPolicy);
                  LayoutSupport.set(composer, setLocalMap, progressLocals);
                  if (composer.O || !Common.areEqual(composer.G(), progressKeyHash)) {
                     InlineSupport.setKeyHash(progressKeyHash, composer, progressKeyHash, setKeyHash);
                  }

                  LayoutSupport.set(composer, setModifier, progressModifier);
                  // stateChanged is 1 when the state slot is 32, or when bit 0x40 is set and
                  // composer.h(state) is true; the progress lambda is then rebuilt around the
                  // current state.
                  int stateChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.h(state)) ? 0 : 1;
                  Object progress = composer.G();
                  if (stateChanged != 0 || progress == empty) {
                     progress = new UpdateStateLambda(state, (byte) 6);
                     composer.b0(progress);
                  }

                  ProgressUi.LinearProgress((Function0) progress, androidx.compose.foundation.layout.c.b(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                  // Progress is scaled by 100 and truncated toward zero, so 0.456 gives "45%" and
                  // 0.999 gives "99%".
                  String percent = (int) (((Downloading) state).progress * 100.0F) + "%";
                  long percentColor = ((ThemeColors) composer.k(colorsKey)).textPrimary;
                  TextUi.Label(percent, androidx.compose.foundation.layout.a.i(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), percentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                  composer.p(true);
                  composer.p(false);
               } else if (state instanceof ReadyToInstall) {
                  composer.R(-521716732);
                  // A ready download shows one fixed label and no button.
                  TextUi.Label("\u0413\u043e\u0442\u043e\u0432\u043e \u043a \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435", null, ((ThemeColors) composer.k(colorsKey)).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                  composer.p(false);
               } else if (state instanceof DownloadFailed) {
                  composer.R(-521482248);
                  Modifier failedWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
                  ColumnMeasurePolicy failedPolicy = Columns.measurePolicy(arrangement, alignment, composer, 0);
                  int failedKeyHash = composer.P;
                  LocalMap failedLocals = composer.m();
                  Modifier failedModifier = ModifierSupport.materialize(composer, failedWidth);
                  composer.V();
                  if (composer.O) {
                     composer.l(constructor);
                  } else {
                     composer.e0();
                  }

                  LayoutSupport.set(composer, setMeasurePolicy, failedPolicy);
                  LayoutSupport.set(composer, setLocalMap, failedLocals);
                  if (composer.O || !Common.areEqual(composer.G(), failedKeyHash)) {
                     InlineSupport.setKeyHash(failedKeyHash, composer, failedKeyHash, setKeyHash);
                  }

                  LayoutSupport.set(composer, setModifier, failedModifier);
                  long errorColor = ((ThemeColors) composer.k(colorsKey)).accent;
                  TextUi.Label("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                        androidx.compose.foundation.layout.a.i(base, 0.0F, 0.0F, 0.0F, 8.0F, 7), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
                  // dirty >> 6 & 0xe moves the onAction slot from bits 7-8 to bits 1-2, so 256
                  // becomes 4 and 128 becomes 2; 0x30000030 is added as fixed flags.
                  Common.FilledButton(onAction, androidx.compose.foundation.layout.c.b(base, 1.0F), false, null, null, null, null,
                        ModifierSupport.FAILED_BUTTON_CONTENT, composer, dirty >> 6 & 0xe | 0x30000030);
                  composer.p(true);
                  composer.p(false);
               } else {
                  // Any state other than the four handled ones closes its group, calls throwInternalError and
                  // returns. That skips the restart-block registration below.
                  if (!Common.areEqual(state, Idle.INSTANCE)) {
                     composer.R(-2095060154);
                     composer.p(false);
                     ThrowHelper.throwInternalError();
                     return unit;
                  }

                  // Idle shows only the action button with IDLE_BUTTON_CONTENT.
                  composer.R(-520928557);
                  Common.FilledButton(onAction, androidx.compose.foundation.layout.c.b(base, 1.0F), false, null, null, null, null,
                        ModifierSupport.IDLE_BUTTON_CONTENT, composer, dirty >> 6 & 0xe | 0x30000030);
                  composer.p(false);
               }

               // Closes the card column opened before the title.
               composer.p(true);
            }

            // Runs both after building and after skipping; the stored block re-creates this call
            // with the same notes, state, onAction and the already updated changed flags.
            RecomposeScope scope = composer.r();
            if (scope != null) {
               scope.block = new ScreenLambda(this.notes, state, onAction, changed);
            }
            break;
         }
         case 4:
            // Kind 4 treats intArg as data and always passes updateChangedFlags(1) as its flags.
            IndexedUi.IndexedContent(intArg, (Function1) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(1));
            break;
         case 5:
            RowUi.RowView((RowModel) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
            break;
         case 6:
            TileUi.TileView((TileModel) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
            break;
         default:
            RenderSupport.SectionView((SectionModel) first, (Modifier) second, (Composer) composerArg, RenderSupport.updateChangedFlags(intArg | 1));
      }

      // Every path returns Unit.INSTANCE, including the Idle-check exit in kind 3.
      return unit;
   }

   /**
    * General constructor; it leaves notes null, so a kind-3 call needs the notes constructor.
    */
   public ScreenLambda(byte kind, int intArg, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.intArg = intArg;
   }

   /**
    * Kind-3 constructor. intArg is the caller's changed flags, and the first parameter is the
    * release notes.
    */
   public ScreenLambda(String notes, UpdateState first, Function0 second, int intArg) {
      // invoke itself uses this constructor when it registers the restart block.
      kind = 3;
      this.notes = notes;
      this.first = first;
      this.second = second;
      this.intArg = intArg;
   }
}
