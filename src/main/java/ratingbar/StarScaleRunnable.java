package ratingbar;

/**
 * Fills one star of a scaling rating bar: the star at ceil(rating) gets its partial fill, lower
 * ones are full; the star that matches the rating exactly then pops up and back.
 */
public final class StarScaleRunnable implements Runnable {
    private final BaseRatingBar ratingBar;
    private final int position;
    private final double ceil;
    private final StarView star;
    private final float rating;

    public StarScaleRunnable(BaseRatingBar ratingBar, int position, double ceil, StarView star, float rating) {
        this.ratingBar = ratingBar;
        this.position = position;
        this.ceil = ceil;
        this.star = star;
        this.rating = rating;
    }

    @Override
    public void run() {
        if (position == ceil) {
            star.setPartialFilled(rating - (position - 1));
        } else {
            star.setPartialFilled(1f);
        }
        if (position == rating) {
            star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                    .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start())
                    .start();
        }
    }
}
