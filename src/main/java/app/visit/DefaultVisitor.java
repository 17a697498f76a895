/*
 * Base visitor that routes every per-type visit method into one abstract visitAny, so a subclass
 * implements a single handler and still covers the whole NodeVisitor interface. Each override
 * passes the node and the data argument through unchanged and returns visitAny's result. Every
 * node reaches visitAny typed as View3D. Some calls cast explicitly, and the rest compile because
 * their parameter type is already assignable to View3D. A subclass can override one visit method
 * to give a type its own handling and call super to fall back to visitAny.
 */
package app.visit;

import app.annotation.NonNull2;
import app.node.Ambient;
import app.node.CubeLayout;
import app.node.Directional;
import app.node.DirectionalLight;
import app.node.Edge;
import app.node.Graphics;
import app.node.Indicator;
import app.node.Light;
import app.node.Line;
import app.node.Material;
import app.node.Mesh;
import app.node.Model;
import app.node.Node;
import app.node.NodeVisitor;
import app.node.Rectangle;
import app.node.Space;
import app.node.SurfaceNode;
import app.node.SwipeItem;
import app.node.SwipeLayout;
import app.node.TextLabel;
import app.node.TileMap;
import app.node.Tiler;
import app.node.UiFace;
import app.node.VectorGroup;
import app.node.View3D;
import app.node.VrScene;

public abstract class DefaultVisitor<D, R> implements NodeVisitor<D, R> {
    /**
     * Receives the node already typed as View3D, so type-specific detail is lost unless the
     * implementation checks the runtime type.
     */
    public abstract R visitAny(@NonNull2 View3D view3D, D data);

    @Override
    public R visitCubeLayout(@NonNull2 CubeLayout cubeLayout, D data) {
        return visitAny(cubeLayout, data);
    }

    @Override
    public R visitTextLabel(@NonNull2 TextLabel txtLabel, D data) {
        return visitAny(txtLabel, data);
    }

    /**
     * If Directional is not a subtype of View3D, this cast is checked at run time and throws
     * ClassCastException for an object that is not a View3D.
     */
    @Override
    public R visitDirectional(@NonNull2 Directional directional, D data) {
        return visitAny((View3D) directional, data);
    }

    @Override
    public R visitGraphics(@NonNull2 Graphics graphics, D data) {
        return visitAny(graphics, data);
    }

    @Override
    public R visitLine(@NonNull2 Line line, D data) {
        return visitAny(line, data);
    }

    /**
     * Same run-time cast as visitDirectional; visitDirectionalLight, visitIndicator and visitModel
     * cast the same way.
     */
    @Override
    public R visitAmbient(@NonNull2 Ambient ambient, D data) {
        return visitAny((View3D) ambient, data);
    }

    @Override
    public R visitRectangle(@NonNull2 Rectangle rectangle, D data) {
        return visitAny(rectangle, data);
    }

    @Override
    public R visitMesh(@NonNull2 Mesh mesh, D data) {
        return visitAny(mesh, data);
    }

    @Override
    public R visitDirectionalLight(@NonNull2 DirectionalLight directionalLight, D data) {
        return visitAny((View3D) directionalLight, data);
    }

    /**
     * Adds no handling of its own, so with a View3D argument it is the same as calling visitAny
     * directly.
     */
    @Override
    public R visitView3D(@NonNull2 View3D view3D, D data) {
        return visitAny(view3D, data);
    }

    @Override
    public R visitEdge(@NonNull2 Edge edge, D data) {
        return visitAny(edge, data);
    }

    @Override
    public R visitTileMap(@NonNull2 TileMap tileMap, D data) {
        return visitAny(tileMap, data);
    }

    @Override
    public R visitLight(@NonNull2 Light light, D data) {
        return visitAny(light, data);
    }

    @Override
    public R visitSwipeLayout(@NonNull2 SwipeLayout swipeLayout, D data) {
        return visitAny(swipeLayout, data);
    }

    @Override
    public R visitSwipeItem(@NonNull2 SwipeItem swipeItem, D data) {
        return visitAny(swipeItem, data);
    }

    @Override
    public R visitTiler(@NonNull2 Tiler tiler, D data) {
        return visitAny(tiler, data);
    }

    @Override
    public R visitMaterial(@NonNull2 Material material, D data) {
        return visitAny(material, data);
    }

    @Override
    public R visitSurfaceNode(@NonNull2 SurfaceNode surfaceView, D data) {
        return visitAny(surfaceView, data);
    }

    /**
     * Node is passed without a cast, which compiles only because Node is assignable to View3D.
     */
    @Override
    public R visitNode(@NonNull2 Node node, D data) {
        return visitAny(node, data);
    }

    @Override
    public R visitVrScene(@NonNull2 VrScene vr, D data) {
        return visitAny(vr, data);
    }

    @Override
    public R visitVectorGroup(@NonNull2 VectorGroup vg, D data) {
        return visitAny(vg, data);
    }

    @Override
    public R visitIndicator(@NonNull2 Indicator indicator, D data) {
        return visitAny((View3D) indicator, data);
    }

    @Override
    public R visitUiFace(@NonNull2 UiFace uiFace, D data) {
        return visitAny(uiFace, data);
    }

    @Override
    public R visitModel(@NonNull2 Model model, D data) {
        return visitAny((View3D) model, data);
    }

    @Override
    public R visitSpace(@NonNull2 Space space, D data) {
        return visitAny(space, data);
    }
}
