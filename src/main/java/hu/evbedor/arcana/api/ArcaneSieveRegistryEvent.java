/*
 * Typed registry event whose constructor hands a list of arcane sieve recipes to RegistryEvent.
 */
package hu.evbedor.arcana.api;

import hu.evbedor.core.api.RegistryEvent;

import java.util.List;

public class ArcaneSieveRegistryEvent extends RegistryEvent<IArcaneSieveRecipe> {
    public ArcaneSieveRegistryEvent(List<IArcaneSieveRecipe> elements) {
        super(elements);
    }
}
