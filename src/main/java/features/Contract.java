/*
 * View contract on top of BaseView that supplies an AssembleFragment and a Bridge, and receives
 * updateState(int, boolean) calls.
 */
package features;

import base.BaseView;

import bridge.Bridge;

import com.ixlenia.athome.features.assemble.AssembleFragment;

import org.jetbrains.annotations.NotNull;

public interface Contract extends BaseView {

    @NotNull
    AssembleFragment getAssembler();

    @NotNull
    Bridge getBridge();

    void updateState(int i, boolean z);
}
