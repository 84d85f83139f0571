// Compose runtime: ComposableLambdaImpl under its minified name (and composables.ComposableBlock), over a real ComposableLambda whose block takes the tree's composer.
package B0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import renderer.Compose;
import renderer.Fn;

public class f_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4,
        U2.e_2, U2.f_2, G2.c_2, composables.ComposableBlock {
    public final ComposableLambda real;
    private Block block;

    public f_2(int key, Object block, boolean tracked) {
        this.block = new Block(block);
        real = ComposableLambdaKt.composableLambdaInstance(key, tracked, this.block);
    }

    void update(Object block) {
        Block b = new Block(block);
        // The real lambda keeps its block when the new one is equal, so the arity stays set on that one.
        if (b.equals(this.block)) return;
        b.arity = this.block.arity;
        this.block = b;
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) real).update(b);
    }

    @Override
    public final Object g(Object c, Object changed) {
        return invoke(c, changed);
    }

    @Override
    public final Object e(Object p1, Object c, Object changed) {
        return invoke(p1, c, changed);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        runtime.Composer w = Compose.wrap(c);
        block.arity = 2;
        real.invoke(w.real, (Integer) changed);
        w.sync();
        // Always Unit here, whatever the block returns, for all three invokes; Compose's
        // ComposableLambdaImpl.invoke returns its block's result.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        runtime.Composer w = Compose.wrap(c);
        block.arity = 3;
        real.invoke(p1, w.real, (Integer) changed);
        w.sync();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        runtime.Composer w = Compose.wrap(c);
        block.arity = 4;
        real.invoke(p1, p2, w.real, (Integer) changed);
        w.sync();
        return Unit.INSTANCE;
    }

    /** The block the real lambda calls with the real composer last but one: handed the tree's composer. Its arity is the one last invoked. */
    private static final class Block implements kotlin.jvm.internal.FunctionBase, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
        private final Object block;
        int arity = 2;

        @Override
        public int getArity() {
            return arity;
        }

        Block(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Block && ((Block) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        @Override
        public Object invoke(Object c, Object changed) {
            return Fn.call(block, Compose.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object c, Object changed) {
            return Fn.call(block, p1, Compose.wrap(c), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object c, Object changed) {
            return Fn.call(block, p1, p2, Compose.wrap(c), changed);
        }
    }
}
