/*
 * One class that fills several interface roles, where the constructor used decides what value
 * holds. Each method casts value to the type its role needs: Resources for applyResources,
 * AtomicReference for setPublisher, and a String when kind is 5 for toString. UserAgentProvider
 * reads it as a Set. The static instance is the shared holder that LibraryVersionRegistrar creates
 * lazily.
 */
package version;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import checks.Checks;

import events.Publisher;
import events.PublisherSink;

import holder.HeldValue;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import supplier.Source;
import supplier.SourceHandle;
import supplier.Sources;
import supplier.ValueFactory;

import transcode.ResourceConverter;

public final class MultiTypeHolder implements ResourceConverter, PublisherSink, ValueFactory {

    public static volatile MultiTypeHolder instance = null;

    public final int kind;
    /**
     * Calling a method whose cast does not match the object the constructor stored throws
     * ClassCastException.
     */
    public final Object value;

    public MultiTypeHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public Resource applyResources(Resource resource, Options options) {
        return LazyBitmapDrawableResource.obtain((android.content.res.Resources) this.value, resource);
    }

    @Override
    public Object createHandle() {
        // Ignores value and wraps the shared Sources.instance, which is checked against null
        // first.
        Source source = Sources.instance;
        Checks.checkNotNull(source);
        return new SourceHandle(source);
    }

    @Override
    public void setPublisher(Publisher publisher) {
        ((AtomicReference) this.value).set(publisher);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                // Example: a kind-5 holder whose value is "x" prints "<x>".
                return "<" + (String) this.value + ">";
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(HeldValue heldValue) {
        this.kind = 4;
        Objects.requireNonNull(heldValue, "null reference");
        this.value = heldValue;
    }

    public MultiTypeHolder(Resources resources) {
        this.kind = 1;
        this.value = resources;
    }

    public MultiTypeHolder() {
        this.kind = 0;
        this.value = new HashSet();
    }
}
