package app.sync

/**
 * This reference instantiates a new segment instance.
 */
val SEGMENT_FACTORY: Function2<Long, SemaphoreSegment, SemaphoreSegment> =
    { id, prev -> SemaphoreSegment(id, prev, 0) }
