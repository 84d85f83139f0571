// Compose UI: a ComposeUiNode setter (Function2<node, value, Unit>) under a descriptive name.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
