/*
 * Abstract base that combines CoreComponent with ComponentFeature. Both constructors have empty
 * bodies, and the marker argument is ignored.
 */
package base;

import core.ComponentFeature;
import core.CoreComponent;
import marker.ConstructorMarker;

public abstract class BaseComponent extends CoreComponent implements ComponentFeature
{
    public BaseComponent()
    {
    }

    public BaseComponent(ConstructorMarker marker)
    {
    }
}
