/*
 * Holds direct references to the views of the phrase_fragment_phrase layout, so the phrase page
 * can use them without repeated lookups. inflate builds the layout and wraps its result; bind
 * wraps a view that already exists. The constructor looks up each view by id once.
 */
package lib.app.base.phrase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_phrase.R;

/** Binding of phrase_fragment_phrase. */
public class PhraseFragmentPhraseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout statusBarContainer;
    public final TextView cashText;
    public final TextView totalCountText;
    public final RecyclerView cashGrid;
    public final RecyclerView phraseGrid;
    public final TextView actionButton;
    public final ImageView awardImage;
    public final FrameLayout adContainer;
    public final RelativeLayout animationLayout;

    public PhraseFragmentPhraseBinding(Object bindingComponent, View root) {
        // The 0 is the count of observable local fields for the databinding base class; this
        // binding tracks none.
        super(bindingComponent, root, 0);
        // findViewById returns null for any id missing under the given root, so binding another
        // view leaves those fields null.
        rootLayout = root.findViewById(R.id.rootLayout);
        statusBarContainer = root.findViewById(R.id.statusBarContainer);
        cashText = root.findViewById(R.id.cashText);
        totalCountText = root.findViewById(R.id.totalCountText);
        cashGrid = root.findViewById(R.id.cashGrid);
        phraseGrid = root.findViewById(R.id.phraseGrid);
        actionButton = root.findViewById(R.id.actionButton);
        awardImage = root.findViewById(R.id.awardImage);
        adContainer = root.findViewById(R.id.adContainer);
        animationLayout = root.findViewById(R.id.animationLayout);
    }

    public static PhraseFragmentPhraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the layout root,
        // so the lookups then search the parent.
        return new PhraseFragmentPhraseBinding(null, inflater.inflate(R.layout.phrase_fragment_phrase, parent, attachToParent));
    }

    public static PhraseFragmentPhraseBinding bind(View view) {
        // Neither factory passes a binding component.
        return new PhraseFragmentPhraseBinding(null, view);
    }
}
