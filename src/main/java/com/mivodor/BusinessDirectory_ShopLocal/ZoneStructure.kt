package com.mivodor.BusinessDirectory_ShopLocal

import com.mivodor.RegionStructure

/**
 * A zone of the zone filter is the project's RegionStructure: (state id, zone id, zone name).
 */
typealias ZoneStructure = RegionStructure
