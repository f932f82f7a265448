package base;

import components.Component;

/**
 * A feature module's view contract, registered in the app's module map like any Component.
 */
public interface BaseView extends Component {
}
