/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.ixlenia.athome.features.train.repository;

public final class EmptyRepositoryHolder {
}
