/*
 * Gives release tasks that only group others an empty action, so they exist just to anchor
 * dependencies.
 */
package net.jalnefen.gradle.release.tasks

import org.gradle.api.Project

/**
 * Base class that helps to bootstrap release tasks. This is used to add parent task and adding appropriate dependencies
 * for the task graph. If the task is group parent of other release tasks it should extend this task.
 */
class IntermediateReleaseTask extends AbstractReleaseTask {

    /**
     * Final, so grouping subclasses cannot add work of their own.
     */
    @Override
    final def execute(Project project) {}

}
