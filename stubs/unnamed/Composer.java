// Stand-in for the Compose runtime Composer: groups with their own slot and key lists, skipping, nodes, locals.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class Composer {
    static final byte RESTART = 0, REPLACE = 1, NODE = 2, DEFAULTS = 3, ROOT = 5;

    static final class Group {
        int key;
        byte type;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> keys = new ArrayList<>();
        UiNode node;
        RecomposeScope scope;
        LocalValueMap locals;
        int hash;
        boolean invalid, composed;

        Group(int key, byte type, Group parent) {
            this.key = key;
            this.type = type;
            this.parent = parent;
        }
    }

    static final class Frame {
        final Group group;
        final Frame parent;
        int slot, key, child;
        boolean skipped, lastRead, localsChanged;
        boolean savedInserting;
        int savedHash;
        LocalValueMap locals;

        Frame(Group group, Frame parent) {
            this.group = group;
            this.parent = parent;
        }
    }

    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int P;
    final Composition owner;
    Frame frame;
    boolean forceAll;

    Composer(Composition owner) {
        this.owner = owner;
    }

    void setInserting(boolean v) {
        inserting = v;
        O = v;
    }

    void setHash(int h) {
        compoundKeyHash = h;
        P = h;
    }

    void runRoot(Group root, kotlin.jvm.functions.Function2 content, boolean force) {
        forceAll = force;
        Frame f = new Frame(root, null);
        f.locals = root.locals;
        frame = f;
        setInserting(!root.composed);
        setHash(0);
        try {
            content.invoke(this, 0);
            end(true);
            root.composed = true;
        } finally {
            frame = null;
            forceAll = false;
        }
    }

    void runScope(RecomposeScope scope) {
        Group g = scope.group;
        Group parent = g.parent;
        Frame f = new Frame(parent, null);
        f.child = parent.children.indexOf(g);
        if (f.child < 0) {
            return;
        }
        f.locals = parent.locals;
        f.skipped = true;
        frame = f;
        setInserting(false);
        setHash(parent.hash);
        g.invalid = true;
        try {
            scope.block.invoke(this, 0);
        } finally {
            frame = null;
        }
        Group n = parent;
        while (n.node == null) {
            n = n.parent;
        }
        n.node.children.clear();
        collectNodes(n, n.node.children);
    }

    private Group startGroup(int key, byte type) {
        Frame f = frame;
        Group parent = f.group;
        Group g = null;
        boolean fresh = inserting;
        if (!inserting && f.child < parent.children.size()) {
            Group old = parent.children.get(f.child);
            if (old.key == key && old.type == type) {
                g = old;
            } else {
                // A different key or type at this position disposes the old group on the spot,
                // whereas Compose's Composer can find a group with that key further on and move
                // it, keeping its state.
                parent.children.remove(f.child);
                owner.dispose(old);
            }
        }
        if (g == null) {
            g = new Group(key, type, parent);
            parent.children.add(f.child, g);
            fresh = true;
        }
        f.child++;
        f.lastRead = false;
        Frame n = new Frame(g, f);
        n.savedInserting = inserting;
        n.savedHash = compoundKeyHash;
        n.locals = f.locals;
        frame = n;
        setInserting(fresh);
        setHash(Integer.rotateLeft(compoundKeyHash, 3) ^ key);
        g.hash = compoundKeyHash;
        n.localsChanged = g.locals != null && g.locals != n.locals;
        g.locals = n.locals;
        return g;
    }

    public void startRestartGroup(int key) {
        Group g = startGroup(key, RESTART);
        if (g.scope == null) {
            g.scope = new RecomposeScope(g, owner);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, REPLACE);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, REPLACE);
    }

    public void startDefaults() {
        startGroup(-127, DEFAULTS);
    }

    public void endDefaults() {
        end(false);
    }

    public void startReusableNode() {
        startGroup(125, NODE);
    }

    public void end(boolean isNode) {
        Frame f = frame;
        Group g = f.group;
        if (!f.skipped) {
            // Dropped Forgettable slot values are disposed at once, mid-composition; Compose calls
            // onForgotten on remembered RememberObserver values only when the changes are applied.
            trim(g.slots, f.slot, true);
            trim(g.keys, f.key, false);
            while (g.children.size() > f.child) {
                owner.dispose(g.children.remove(g.children.size() - 1));
            }
        }
        if (isNode && g.node != null) {
            g.node.children.clear();
            collectNodes(g, g.node.children);
        }
        g.invalid = false;
        frame = f.parent;
        setInserting(f.savedInserting);
        setHash(f.savedHash);
    }

    private void trim(ArrayList<Object> list, int size, boolean dispose) {
        while (list.size() > size) {
            Object v = list.remove(list.size() - 1);
            if (dispose && v instanceof Forgettable) {
                ((Forgettable) v).dispose();
            }
        }
    }

    static void collectNodes(Group g, ArrayList<UiNode> out) {
        for (Group c : g.children) {
            if (c.node != null) {
                out.add(c.node);
            } else {
                collectNodes(c, out);
            }
        }
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope scope = frame.group.scope;
        end(false);
        return scope;
    }

    public Object rememberedValue() {
        Frame f = frame;
        if (!inserting && f.slot < f.group.slots.size()) {
            f.lastRead = true;
            return f.group.slots.get(f.slot++);
        }
        f.lastRead = false;
        return ComposerConstants.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        if (f.lastRead) {
            // The replaced value is disposed here during composition, not after the changes are
            // applied as Compose does for RememberObserver values.
            Object old = slots.set(f.slot - 1, value);
            if (old != value && old instanceof Forgettable) {
                ((Forgettable) old).dispose();
            }
        } else {
            slots.add(f.slot++, value);
        }
        f.lastRead = false;
    }

    private boolean compare(Object value, boolean identity) {
        Frame f = frame;
        ArrayList<Object> keys = f.group.keys;
        if (inserting || f.key >= keys.size()) {
            keys.add(f.key++, value);
            return true;
        }
        Object old = keys.set(f.key++, value);
        return identity ? old != value : !Objects.equals(old, value);
    }

    public boolean changed(Object value) {
        return compare(value, false);
    }

    public boolean changedInstance(Object value) {
        return compare(value, true);
    }

    public boolean changed(boolean value) {
        return compare(value, false);
    }

    public boolean changedFloat(float value) {
        return compare(value, false);
    }

    public boolean changedLong(long value) {
        return compare(value, false);
    }

    public boolean getSkipping() {
        return !inserting && !forceAll && !frame.group.invalid;
    }

    public void skipToGroupEnd() {
        Frame f = frame;
        f.slot = f.group.slots.size();
        f.key = f.group.keys.size();
        f.child = f.group.children.size();
        f.skipped = true;
    }

    public boolean getDefaultsInvalid() {
        return frame.localsChanged;
    }

    public Object consume(LocalKey key) {
        return SharedUtils.readLocal(frame.locals, key);
    }

    public LocalValueMap currentCompositionLocalMap() {
        return frame.locals;
    }

    public LocalValueMap getCurrentCompositionLocalMap() {
        return frame.locals;
    }

    public void createNode(NodeFactory factory) {
        frame.group.node = (UiNode) factory.invoke();
    }

    public void useNode() {
        if (frame.group.node == null) {
            throw new IllegalStateException("no node to reuse");
        }
    }

    public UiNode currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.node != null) {
                return f.group.node;
            }
        }
        return owner.root;
    }

    public void schedule(Runnable action) {
        owner.pending.add(action);
    }

    public kotlinx.coroutines.CoroutineScope effectScope() {
        return owner.effectScope;
    }

    // Short forms used by the merged lambdas.
    public void T(int key) { startRestartGroup(key); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean x() { return getSkipping(); }
    public void L() { skipToGroupEnd(); }
    public Object G() { return rememberedValue(); }
    public void b0(Object value) { updateRememberedValue(value); }
    public Object k(LocalKey key) { return consume(key); }
    public LocalValueMap m() { return currentCompositionLocalMap(); }
    public void V() { startReusableNode(); }
    public void l(NodeFactory factory) { createNode(factory); }
    public void e0() { useNode(); }
    public void R(int key) { startReplaceGroup(key); }
    public void p(boolean isNode) { end(isNode); }
    public RecomposeScope r() { return endRestartGroup(); }
    public boolean d(int value) { return compare(value, false); }
}
