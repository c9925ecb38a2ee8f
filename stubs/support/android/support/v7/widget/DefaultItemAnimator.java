// Stand-in for the v7 support library's DefaultItemAnimator: the RecyclerView stand-in animates nothing.
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
