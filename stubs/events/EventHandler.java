// Stand-in for org.greenrobot.eventbus.Subscribe (EventBus 3, under the name TrackService's inlined
// registration uses): marks an event handler method and the thread it runs on.
package events;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface EventHandler {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
