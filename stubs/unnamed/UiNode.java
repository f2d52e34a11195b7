// Stand-in for the Compose LayoutNode: records kind, modifier, props and children.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import kotlin.Unit;

public final class UiNode {
    public String kind;
    public Modifier modifier = EmptyModifier.INSTANCE;
    public final LinkedHashMap<String, Object> props = new LinkedHashMap<>();
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public Object get(String name) {
        return props.get(name);
    }

    public List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        for (UiNode n : all("Text")) {
            out.add((String) n.props.get("text"));
        }
        return out;
    }

    public UiNode find(Predicate<UiNode> test) {
        if (test.test(this)) {
            return this;
        }
        for (UiNode c : children) {
            UiNode found = c.find(test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public UiNode findText(String text) {
        return find(n -> "Text".equals(n.kind) && text.equals(n.props.get("text")));
    }

    public List<UiNode> all(String kind) {
        ArrayList<UiNode> out = new ArrayList<>();
        collect(kind, out);
        return out;
    }

    private void collect(String kind, List<UiNode> out) {
        if (kind.equals(this.kind)) {
            out.add(this);
        }
        for (UiNode c : children) {
            c.collect(kind, out);
        }
    }

    /** The first modifier element of this node with that name, or null. */
    public ModifierElement element(String name) {
        for (Modifier m : modifier.elements()) {
            if (m instanceof ModifierElement && name.equals(((ModifierElement) m).name)) {
                return (ModifierElement) m;
            }
        }
        return null;
    }

    /** The first node of the subtree carrying an element with that name, or null. */
    public UiNode withElement(String name) {
        return find(n -> n.element(name) != null);
    }

    /** Taps the first clickable of this subtree. */
    public Object click() {
        return withElement("clickable").element("clickable").fire();
    }

    /**
     * Taps the link range at that index of this text node, as a tap on its text would. A link with
     * no listener opens its URL as Compose's default UriHandler does: ACTION_VIEW via LocalContext.
     */
    public Object tapLink(int index) {
        LinkItem link = (LinkItem) ((List<AnnotationRange>) props.get("links")).get(index).item;
        if (link.listener == null) {
            ((Context) SharedUtils.readLocal((LocalMap) props.get("locals"), AndroidCompositionLocals_androidKt.b)).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.url)));
            return Unit.INSTANCE;
        }
        return link.listener.invoke(link);
    }

    /** Taps the text at that character offset; returns null where no link covers it. */
    public Object tapLinkAt(int offset) {
        List<AnnotationRange> links = (List<AnnotationRange>) props.get("links");
        for (int i = 0; i < links.size(); i++) {
            if (links.get(i).start <= offset && offset < links.get(i).end) {
                return tapLink(i);
            }
        }
        return null;
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(kind);
        for (Map.Entry<String, Object> e : props.entrySet()) {
            Object v = e.getValue();
            boolean colour = v instanceof Long && (e.getKey().contains("olor") || e.getKey().equals("tint"));
            sb.append(' ').append(e.getKey()).append('=').append(colour ? ColorUtils.format((Long) v) : v);
        }
        if (modifier != EmptyModifier.INSTANCE) {
            sb.append(" modifier=").append(modifier);
        }
        sb.append('\n');
        for (UiNode c : children) {
            c.dump(sb, depth + 1);
        }
    }

    @Override
    public String toString() {
        return kind + props;
    }
}
