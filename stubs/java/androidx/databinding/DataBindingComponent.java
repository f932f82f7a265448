// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served): the
// holder of binding adapters that DataBinderMapper.getDataBinder receives; this app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
