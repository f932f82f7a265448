/*
 * Describes one event destination with final fields, built outside this package only through
 * Builder. setName rejects null at once and build fails until a name is set, so each built context
 * carries a name; priority starts at DEFAULT and data may stay null.
 */
package transport;

import com.google.android.datatransport.Priority;

/** Where a stored event goes: backend name, priority and extra data. */
public final class TransportContext {
    public final String name;
    public final Priority priority;
    public final byte[] data;

    TransportContext(String name, Priority priority, byte[] data) {
        this.name = name;
        this.priority = priority;
        this.data = data;
    }

    public static final class Builder {
        public String name;
        public Priority priority = Priority.DEFAULT;
        public byte[] data;

        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.name = name;
            return this;
        }

        public TransportContext build() {
            // Needed because name is public and can be left unset or set to null directly,
            // bypassing setName.
            if (name == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new TransportContext(name, priority, data);
        }
    }
}
