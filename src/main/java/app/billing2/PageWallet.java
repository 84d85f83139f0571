/*
 * Immutable page balance with a lifetime-unlock flag. Construction rejects a negative balance, and
 * equality and hash use both fields.
 */
package app.billing2;

import A.MathUtil;

public final class PageWallet {
    public final int balance;
    public final boolean lifetimeUnlocked;

    public PageWallet(int balance, boolean lifetimeUnlocked) {
        this.balance = balance;
        this.lifetimeUnlocked = lifetimeUnlocked;
        // The check runs after both fields are set, but the throw ends the constructor, so no
        // instance with a negative balance is ever returned. A balance of 0 is accepted, while -1
        // throws IllegalArgumentException.
        if (balance < 0) {
            throw new IllegalArgumentException(MathUtil.j("Баланс не может быть отрицательным: ", balance).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PageWallet)) {
            return false;
        }

        PageWallet other = (PageWallet) obj;
        if (this.balance != other.balance)
            return false;
        if (this.lifetimeUnlocked == other.lifetimeUnlocked)
            return true;
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // For example, balance 5 with the flag false gives 5 * 31 + 1237 = 1392.
        return Boolean.hashCode(this.lifetimeUnlocked) + Integer.hashCode(this.balance) * 31;
    }

    @Override
    public final String toString() {
        return "PageWallet(balance=" + this.balance + ", lifetimeUnlocked=" + this.lifetimeUnlocked + ")";
    }
}
