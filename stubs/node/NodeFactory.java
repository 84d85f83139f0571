// Compose UI: the ComposeUiNode constructor (Function0) under a descriptive name.
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
