package eventcache;

import com.yandex.div.core.state.e_2;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

/**
 * One comparator serves two orderings picked by mode: 0 orders File objects, any other value
 * orders e_2 objects. Elements of the wrong type for the mode make the casts throw
 * ClassCastException.
 */
public final class EventOrderComparator implements Comparator {
   public final int mode;
   public EventOrderComparator(int mode) {
      this.mode = mode;
   }
   @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            // Case 0: File names in descending order
            case 0: {
                File fileA = (File) o1;
                File fileB = (File) o2;
                // The arguments are swapped, so names sort descending; zero-padded names such as
                // "event0000000002" and "event0000000001" come out highest number first.
                return fileB.getName().compareTo(fileA.getName());
            }

            // Default case: Comparison for e_2 objects
            default: {
                e_2 eventA = (e_2) o1;
                e_2 eventB = (e_2) o2;

                // Compare the leading values
                long valueA = eventA.a;
                long valueB = eventB.a;
                if (valueA == valueB) {
                    // If the leading values are equal, compare the pairs
                    List<Pair<String, String>> paramsA = eventA.b;
                    List<Pair<String, String>> paramsB = eventB.b;

                    // Compare the pairs one by one
                    int minParamSize = Math.min(paramsA.size(), paramsB.size());
                    for (int i = 0; i < minParamSize; i++) {
                        Pair<String, String> paramA = paramsA.get(i);
                        Pair<String, String> paramB = paramsB.get(i);

                        int firstComparison = paramA.getFirst().compareTo(paramB.getFirst());
                        if (firstComparison != 0 || paramA.getSecond().compareTo(paramB.getSecond()) != 0) {
                            return firstComparison != 0 ? firstComparison : paramA.getSecond().compareTo(paramB.getSecond()); // If keys differ, return the key comparison, else the value comparison
                        }
                    }

                    // If all compared pairs are equal, sort by size
                    return paramsA.size() - paramsB.size();
                } else {
                    // If the leading values are different, return their comparison
                    return Long.compare(valueA, valueB);
                }
            }
        }
    }

}
