// Compose UI: Modifier under a descriptive name, with its Companion (the empty modifier).
package app.ui;

public interface Modifier extends F0.p_2 {
    Modifier Companion = F0.m_2.a;
}
