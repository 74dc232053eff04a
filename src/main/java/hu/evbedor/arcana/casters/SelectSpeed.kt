package hu.evbedor.arcana.casters

import hu.evbedor.arcana.content.casters.backend.EnchantSelectorEffect
import hu.evbedor.arcana.registrationhandlers.CreatureEnchantRegistry

//as the constructor needs an argument to be passed into.
class SelectSpeed : EnchantSelectorEffect(CreatureEnchantRegistry.SPEED_ENCHANT, "BIOMANCY_BASICS")
