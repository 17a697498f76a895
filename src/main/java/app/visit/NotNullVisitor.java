/*
 * Each override first calls one or two other visit methods of this class on the same node and data
 * and discards their results. It then returns DefaultVisitor's result for the node, which is
 * visitAny's. Because these calls go through this, they reach overridden versions and cascade
 * until visitView3D, which this class does not override and where every chain ends. A type reached
 * by two paths is visited twice. If D is mutable, a change made by an earlier visitAny call is
 * seen by the later ones.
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

/**
 * Passes each node to the visit methods of its supertypes before the default handling.
 */
public abstract class NotNullVisitor<D, R> extends DefaultVisitor<D, R> {

    @Override
    public R visitCubeLayout(@NonNull2 CubeLayout cubeLayout, D data) {
        // The inner call's result is dropped; only the value from super is returned.
        this.visitTileMap(cubeLayout, data);
        return super.visitCubeLayout(cubeLayout, data);
    }

    @Override
    public R visitTextLabel(@NonNull2 TextLabel txtLabel, D data) {
        this.visitTileMap(txtLabel, data);
        return super.visitTextLabel(txtLabel, data);
    }

    @Override
    public R visitDirectional(@NonNull2 Directional directional, D data) {
        // One step to visitView3D, so a Directional reaches visitAny twice: once as a View3D and
        // once as itself.
        this.visitView3D((View3D) directional, data);
        return super.visitDirectional(directional, data);
    }

    @Override
    public R visitGraphics(@NonNull2 Graphics graphics, D data) {
        this.visitTileMap(graphics, data);
        return super.visitGraphics(graphics, data);
    }

    @Override
    public R visitLine(@NonNull2 Line line, D data) {
        // Example of the cascade: visitDirectionalLight triggers visitDirectional and visitModel,
        // and each of them reaches visitView3D. A Line therefore causes six visitAny calls in all,
        // two of them through visitView3D.
        this.visitDirectionalLight(line, data);
        return super.visitLine(line, data);
    }

    @Override
    public R visitAmbient(@NonNull2 Ambient ambient, D data) {
        this.visitView3D((View3D) ambient, data);
        return super.visitAmbient(ambient, data);
    }

    @Override
    public R visitRectangle(@NonNull2 Rectangle rectangle, D data) {
        // visitModel runs before visitDirectional, so visitAny sees the node in that order;
        // swapping the lines changes the order of any side effects in visitAny.
        this.visitModel(rectangle, data);
        this.visitDirectional(rectangle, data);
        return super.visitRectangle(rectangle, data);
    }

    @Override
    public R visitMesh(@NonNull2 Mesh mesh, D data) {
        // The Directional side runs first, then Ambient, and visitView3D is reached once through
        // each.
        this.visitDirectional(mesh, data);
        this.visitAmbient(mesh, data);
        return super.visitMesh(mesh, data);
    }

    @Override
    public R visitDirectionalLight(@NonNull2 DirectionalLight directionalLight, D data) {
        this.visitDirectional((Directional) directionalLight, data);
        this.visitModel((Model) directionalLight, data);
        return super.visitDirectionalLight(directionalLight, data);
    }

    @Override
    public R visitEdge(@NonNull2 Edge edge, D data) {
        this.visitView3D(edge, data);
        return super.visitEdge(edge, data);
    }

    @Override
    public R visitTileMap(@NonNull2 TileMap tileMap, D data) {
        // One of the short chains: a TileMap is visited as a View3D and then as itself, two
        // visitAny calls.
        this.visitView3D(tileMap, data);
        return super.visitTileMap(tileMap, data);
    }

    @Override
    public R visitLight(@NonNull2 Light light, D data) {
        this.visitTileMap(light, data);
        return super.visitLight(light, data);
    }

    @Override
    public R visitSwipeLayout(@NonNull2 SwipeLayout swipeLayout, D data) {
        // Runs visitRectangle's full chain first, five visitAny calls, plus one more for the
        // SwipeLayout itself.
        this.visitRectangle(swipeLayout, data);
        return super.visitSwipeLayout(swipeLayout, data);
    }

    @Override
    public R visitSwipeItem(@NonNull2 SwipeItem swipeItem, D data) {
        this.visitRectangle(swipeItem, data);
        return super.visitSwipeItem(swipeItem, data);
    }

    @Override
    public R visitTiler(@NonNull2 Tiler tiler, D data) {
        this.visitDirectional(tiler, data);
        return super.visitTiler(tiler, data);
    }

    @Override
    public R visitMaterial(@NonNull2 Material material, D data) {
        this.visitTileMap(material, data);
        return super.visitMaterial(material, data);
    }

    @Override
    public R visitSurfaceNode(@NonNull2 SurfaceNode surfaceView, D data) {
        this.visitDirectionalLight(surfaceView, data);
        return super.visitSurfaceNode(surfaceView, data);
    }

    @Override
    public R visitNode(@NonNull2 Node node, D data) {
        // visitDirectionalLight and visitAmbient both reach visitView3D, so a Node is visited as a
        // View3D three times: twice through the light chain and once through Ambient.
        this.visitDirectionalLight(node, data);
        this.visitAmbient(node, data);
        return super.visitNode(node, data);
    }

    @Override
    public R visitVrScene(@NonNull2 VrScene vr, D data) {
        this.visitDirectional(vr, data);
        return super.visitVrScene(vr, data);
    }

    @Override
    public R visitVectorGroup(@NonNull2 VectorGroup vg, D data) {
        this.visitDirectional(vg, data);
        this.visitModel(vg, data);
        return super.visitVectorGroup(vg, data);
    }

    @Override
    public R visitIndicator(@NonNull2 Indicator indicator, D data) {
        this.visitDirectionalLight((DirectionalLight) indicator, data);
        this.visitAmbient((Ambient) indicator, data);
        return super.visitIndicator(indicator, data);
    }

    @Override
    public R visitUiFace(@NonNull2 UiFace uiFace, D data) {
        this.visitDirectionalLight(uiFace, data);
        return super.visitUiFace(uiFace, data);
    }

    @Override
    public R visitModel(@NonNull2 Model model, D data) {
        // Ends at visitView3D, which this class leaves to DefaultVisitor, so the cascade stops
        // here.
        this.visitView3D((View3D) model, data);
        return super.visitModel(model, data);
    }

    @Override
    public R visitSpace(@NonNull2 Space space, D data) {
        this.visitDirectional(space, data);
        return super.visitSpace(space, data);
    }
}
