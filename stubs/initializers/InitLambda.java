// AndroidX navigation-compose: the viewModel initializer lambda (kind 14) that makes a BackStackEntryIdViewModel from the extras.
package initializers;

public final class InitLambda implements functions.Callback1 {
    public InitLambda(int kind) {
    }

    @Override
    public Object invoke(Object extras) {
        return new holders.StateHolderModel();
    }
}
