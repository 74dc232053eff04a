/*
 * Adds nothing to Container; subclasses still implement its abstract members.
 */
package hu.evbedor.core.gui.container

import net.minecraft.inventory.Container

abstract class ContainerBase : Container()
